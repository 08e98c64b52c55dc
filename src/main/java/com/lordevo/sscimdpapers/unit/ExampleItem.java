/*
 * Holds one row's image URL and date text, which ExampleAdapter reads when it binds a row.
 */
package com.lordevo.sscimdpapers.unit;

public class ExampleItem {
    private String mimageurl,mdate;

    public ExampleItem(String imageUrl, String date) {
        mimageurl = imageUrl;

        mdate = date;

    }

    public String getMimageurl() {
        return mimageurl;
    }

    public String getMdate() {
        return mdate;
    }

    public void setMimageurl(String mimageurl) {
        this.mimageurl = mimageurl;
    }
    public void setMdate(String mdate) {
        this.mdate = mdate;
    }
}
