package com.obnolin.jhgl;

import com.solletia.build.ProgramStart;

import org.junit.BeforeClass;

/**
 * The older program's start command (README): ProgramStart on its own manifest (src/main/jhgl/AndroidManifest.xml)
 * and Application (robolectric.properties of this package), from its launcher index.LoadingActivity or a ciw:// link.
 */
public class JhglProgramStart extends ProgramStart {

    @BeforeClass
    public static void olderManifest() {
        if (System.getProperty("manifest") == null) {
            System.setProperty("manifest", "src/main/jhgl/AndroidManifest.xml");
        }
    }
}
