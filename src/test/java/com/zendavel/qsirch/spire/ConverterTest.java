/*
 * Tests Converter end to end on files in src/test/resources: every supported format yields a
 * readable image, slides yield SVG when qsirch.env is nas, and failures surface as exception
 * messages. It also checks that Profiler writes numbered output files.
 */
package com.zendavel.qsirch.spire;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ConverterTest {
    private static final String DIR = "src/test/resources/";

    private File convert(String src) throws Throwable {
        // The temp file only supplies a unique path for the converter to write to; deleteOnExit
        // removes it when the JVM exits.
        File tagget = File.createTempFile("tagget", null);
        tagget.deleteOnExit();
        Converter.convert(DIR + src, tagget.getPath());
        return tagget;
    }

    private String error(String src) {
        try {
            convert(src);
            return null;
        } catch (Throwable e) {
            return e.getMessage();
        }
    }

    @Test
    public void convertsEachFormatToPng() throws Throwable {
        for (String src : new String[] {"report.docx", "budget.xlsx", "budget.xls", "deck.pptx"}) {
            assertNotNull(src, ImageIO.read(convert(src)));
        }
    }

    @Test
    public void convertsSlideToSvgOutsideQts() throws Throwable {
        System.setProperty("qsirch.env", "nas");

        try {
            // The first conversion is a warm-up, so one-time opens are not counted; the descriptor
            // count in /proc/self/fd must then stay equal across the second conversion.
            convert("deck.pptx");
            int open = new File("/proc/self/fd").list().length;
            assertTrue(Files.readString(convert("deck.pptx").toPath()).contains("<svg"));
            assertEquals(open, new File("/proc/self/fd").list().length);
        } finally {
            System.clearProperty("qsirch.env");
        }
    }

    @Test
    public void reportsErrors() {
        assertEquals("LoadError", error("missing.docx"));
        assertEquals("UnsupportedFormat", error("notes.txt"));
        // A zero timeout makes even a valid document fail with Timeout; the finally block sets it
        // back to 60 for later tests.
        Converter.setTimeout(0);

        try {
            assertEquals("Timeout", error("report.docx"));
        } finally {
            Converter.setTimeout(60);
        }
    }

    @Test
    public void profilerWritesNumberedFiles() throws Throwable {
        Profiler.main(new String[] {DIR + "report.docx", DIR + "deck.pptx"});
        // delete returns true only if the file existed, so these lines check that output files
        // named 0 and 1 were written.
        assertTrue(new File("0").delete());
        assertTrue(new File("1").delete());
    }
}
