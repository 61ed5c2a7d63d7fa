/*
 * Runs one conversion as a Callable, choosing the converter from the source file's extension
 * regardless of case; any other extension throws an Exception whose message is UnsupportedFormat.
 */
package com.zendavel.qsirch.spire;

import java.util.concurrent.Callable;

import org.apache.commons.io.FilenameUtils;

public record Executor(String src, String tagget) implements Callable<Void> {
    public Void call() throws Exception {
        switch (FilenameUtils.getExtension(src).toLowerCase()) {
            case "docx" -> WordConverter.convert(src, tagget);
            case "xlsx", "xls" -> ExcelConverter.convert(src, tagget);
            case "pptx" -> PowerPointConverter.convert(src, tagget);
            default -> throw new Exception("UnsupportedFormat");
        }

        return null;
    }
}
