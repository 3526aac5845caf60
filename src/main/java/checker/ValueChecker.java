package checker;

/**
 * LoginManager保存的用户信息占位（只存取，不读取成员）
 */
public class ValueChecker {
}
