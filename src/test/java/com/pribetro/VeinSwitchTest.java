/*
 * Cycles the config screen's vein mode button and checks what OreConfig.veinsDisabled() reports
 * for each mode.
 */
package com.pribetro;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pribetro.config.OreConfig;
import com.pribetro.example.ExampleHost;

import org.junit.jupiter.api.Test;

class VeinSwitchTest extends GameTest {

    /** Presses the vein button until it reads the mode, then Done; gives veinsDisabled(). */
    private boolean leaveWith(String mode) {
        while (!screen().contains("[Vanilla veins off: " + mode + "]")) run("click Vanilla veins");
        // Done closes the config screen, and reopening puts it back up for the next leaveWith
        // call.
        run("click Done");
        ExampleHost.openConfig(mods);
        return OreConfig.veinsDisabled();
    }

    @Test
    void veinModeReachesVeinsDisabled() {
        // AUTO with no ores configured keeps the veins; ALWAYS turns them off.
        assertFalse(leaveWith("AUTO"));
        assertTrue(leaveWith("ALWAYS"));
        // Adding iron makes AUTO turn veins off, while NEVER keeps them even with an ore
        // configured.
        run("click Add ore", "select minecraft:iron_ore", "click Add selected", "click Back");
        assertFalse(leaveWith("NEVER"));
        assertTrue(leaveWith("AUTO"));
    }
}
