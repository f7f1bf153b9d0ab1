/*
 * Holds the book's verses as static arrays built when the class loads, one field per chapter, each
 * filled by the private helper with its chapter number. A field's chapter is set by the number
 * passed to the helper, not by its name: chapterText2 is chapter 1, chapters16 is chapter 2 and
 * verses14 is chapter 52. The tests expect index row n to open the array built with n + 1, so the
 * order of these fields matters to anything that reads them in sequence.
 */
package com.prideria.Gurucharitra;

import java.util.ArrayList;
import java.util.List;

/**
 * The book's verses, one array per chapter, in the fields that GurucharitraMain adds to chapterCache in
 * order. The book's text is not in the project: each chapter holds placeholder verses that name it.
 */
public class GurucharitraText {

    /**
     * Public, static and mutable, it starts empty and is shared by every screen in the process;
     * nothing in this class adds to it.
     */
    public static List<String[]> chapterCache = new ArrayList<>();

    /**
     * Chapter 1, which the tests expect index row 0 to open.
     */
    public static String[] chapterText2 = placeholder(1);
    public static String[] chapters16 = placeholder(2);
    public static String[] chapters17 = placeholder(3);
    public static String[] textChunks = placeholder(4);
    public static String[] chapters18 = placeholder(5);
    public static String[] verses7 = placeholder(6);
    public static String[] chapters19 = placeholder(7);
    public static String[] verses8 = placeholder(8);
    public static String[] verses9 = placeholder(9);
    public static String[] chapterTexts2 = placeholder(10);
    public static String[] chapters20 = placeholder(11);
    public static String[] verses10 = placeholder(12);
    public static String[] chapters21 = placeholder(13);
    public static String[] chapters22 = placeholder(14);
    public static String[] chapters23 = placeholder(15);
    public static String[] chapters24 = placeholder(16);
    public static String[] chapters25 = placeholder(17);
    public static String[] chunks = placeholder(18);
    public static String[] verses11 = placeholder(19);
    public static String[] chapters26 = placeholder(20);
    public static String[] chapters27 = placeholder(21);
    public static String[] chapters28 = placeholder(22);
    public static String[] chapters29 = placeholder(23);
    public static String[] chapters30 = placeholder(24);
    public static String[] verses12 = placeholder(25);
    public static String[] verses13 = placeholder(26);
    /**
     * Named "chapters" but built as chapter 27; the field names carry no chapter order.
     */
    public static String[] chapters = placeholder(27);
    public static String[] chapterTexts = placeholder(28);
    public static String[] chapters2 = placeholder(29);
    public static String[] verses = placeholder(30);
    public static String[] chapters3 = placeholder(31);
    public static String[] chapters4 = placeholder(32);
    public static String[] chapters5 = placeholder(33);
    public static String[] chapters6 = placeholder(34);
    public static String[] chapters7 = placeholder(35);
    public static String[] chapters31 = placeholder(36);
    public static String[] chapters8 = placeholder(37);
    public static String[] verses3 = placeholder(38);
    public static String[] verses4 = placeholder(39);
    public static String[] chapters9 = placeholder(40);
    public static String[] chapters32 = placeholder(41);
    public static String[] verses5 = placeholder(42);
    public static String[] chapters10 = placeholder(43);
    public static String[] chapterText = placeholder(44);
    public static String[] chapters11 = placeholder(45);
    public static String[] chapters12 = placeholder(46);
    public static String[] chapters13 = placeholder(47);
    public static String[] chapters14 = placeholder(48);
    public static String[] verses6 = placeholder(49);
    public static String[] chapters15 = placeholder(50);
    public static String[] chapters33 = placeholder(51);
    /**
     * Chapter 52, the last one, which the tests expect row 51 to open.
     */
    public static String[] verses14 = placeholder(52);

    /** Each verse ends in a line break, as DetailActivity appends them with no separator. */
    private static String[] placeholder(int chapter) {
        // Each call returns a new two-element array, so no two fields share one; for chapter 3
        // both verses begin "अध्याय 3,", and the tests rely on that prefix to tell chapters apart.
        return new String[]{
                "अध्याय " + chapter + ", verse 1 (placeholder text)\n",
                "अध्याय " + chapter + ", verse 2 (placeholder text)\n"
        };
    }
}
