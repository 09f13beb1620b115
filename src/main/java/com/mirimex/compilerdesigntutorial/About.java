package com.mirimex.compilerdesigntutorial;

/**
 * The About screen: it gets the same "filename" and "title" extras as a lesson and shows that PDF.
 */
public class About extends PDF_Show {
}
