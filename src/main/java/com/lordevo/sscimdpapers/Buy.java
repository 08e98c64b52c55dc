package com.lordevo.sscimdpapers;

/**
 * The list of one buy table, shown as MainActivity2 shows a paper table. Its records carry
 * "Link", the book's store page, which a row's button opens.
 */
public class Buy extends MainActivity2 {
    @Override
    protected String linkField() {
        return "Link";
    }
}
