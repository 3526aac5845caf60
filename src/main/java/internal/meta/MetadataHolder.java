/*
 * Final, non-instantiable subclass of ResourceReleaser whose only content is its Kotlin metadata
 * annotation.
 */
package internal.meta;

import kotlin.Metadata;

/**
 * Kotlin multi-file class facade.
 */
@Metadata(
    bv = {1, 0, 3},
    k = 4,
    d1 = {
        "\u12d2/\u3d66",
        "\u12d2/\u4030"
    },
    d2 = {},
    mv = {1, 4, 0}
)
public final class MetadataHolder extends ResourceReleaser {

  private MetadataHolder() {
  }
}
