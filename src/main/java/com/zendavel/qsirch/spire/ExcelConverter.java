/*
 * Loads a spreadsheet from src and renders up to maxSheets worksheets as images to tagget. Any
 * load failure is replaced by an Exception with message "LoadError". When the qsirch.env property
 * is "qts" (its default), a default font is set before rendering. The workbook is disposed in
 * finally even when loading or rendering throws.
 */
package com.zendavel.qsirch.spire;

import com.spire.xls.Workbook;

import java.io.File;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

public class ExcelConverter {
    private static int maxSheets = 1;

    public static void convert(String src, String tagget) throws Exception {
        String env = System.getProperty("qsirch.env", "qts");
        Workbook workbook = new Workbook();

        try {
            try (InputStream stream = FileUtils.openInputStream(new File(src))) {
                workbook.loadFromStream(stream);
            } catch (Exception e) {
                throw new Exception("LoadError");
            }

            if (env.equals("qts")) {
                workbook.setDefaultFontName("Noto Sans Unicode");
            }

            // A three-sheet workbook gives count 1; an empty one gives 0 and writes nothing.
            int count = Math.min(workbook.getWorksheets().getCount(), maxSheets);

            for (int i = 0; i < count; i++) {
                // Every sheet goes to the same tagget path, so a later sheet would replace an
                // earlier one.
                workbook.getWorksheets().get(i).saveToImage(tagget, 1, 1, 40, 15);
            }
        } finally {
            workbook.dispose();
        }
    }
}
