// Stand-in for Spire.XLS's Workbook, built on Apache POI.
package com.spire.xls;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class Workbook {
    private org.apache.poi.ss.usermodel.Workbook workbook;
    private Worksheets worksheets = new Worksheets();
    private String fontName = Font.SANS_SERIF;

    public void loadFromStream(InputStream stream) throws Exception {
        workbook = WorkbookFactory.create(stream);
        workbook.forEach(sheet -> worksheets.add(new Worksheet(sheet, this)));
    }

    public void setDefaultFontName(String fontName) {
        this.fontName = fontName;
    }

    public Worksheets getWorksheets() {
        return worksheets;
    }

    public void dispose() throws Exception {
        if (workbook != null) {
            workbook.close();
        }
    }

    public static class Worksheets extends ArrayList<Worksheet> {
        public int getCount() {
            return size();
        }
    }

    public record Worksheet(Sheet sheet, Workbook book) {
        /**
         * Unlike Spire.XLS, which renders the range with its cell styles and sizes, this stub
         * draws every cell as a fixed 80 by 20 box holding its formatted text.
         */
        public void saveToImage(String fileName, int firstRow, int firstColumn, int lastRow, int lastColumn) throws Exception {
            BufferedImage image = new BufferedImage((lastColumn - firstColumn + 1) * 80 + 1, (lastRow - firstRow + 1) * 20 + 1, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            graphics.setColor(Color.BLACK);
            graphics.setFont(new Font(book.fontName, Font.PLAIN, 12));
            DataFormatter formatter = new DataFormatter();
            formatter.setUseCachedValuesForFormulaCells(true);

            for (int r = firstRow; r <= lastRow; r++) {
                Row row = sheet.getRow(r - 1);

                for (int c = firstColumn; c <= lastColumn; c++) {
                    int x = (c - firstColumn) * 80;
                    int y = (r - firstRow) * 20;
                    graphics.drawRect(x, y, 80, 20);
                    graphics.drawString(formatter.formatCellValue(row == null ? null : row.getCell(c - 1)), x + 3, y + 15);
                }
            }

            ImageIO.write(image, "PNG", new File(fileName));
        }
    }
}
