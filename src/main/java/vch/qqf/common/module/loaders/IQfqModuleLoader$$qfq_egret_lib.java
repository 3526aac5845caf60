package vch.qqf.common.module.loaders;

import java.util.Map;

import app.setting.NativeSettingModule;
import game.fragment.EgretGameModule;

/**
 * Puts the module classes of the egret library into the module map, one entry per id of their
 * @ModuleRegistration.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<?>> moduleMap) {
        moduleMap.put("native_egret", EgretGameModule.class);
        moduleMap.put("native_setting_v1", NativeSettingModule.class);
    }
}
