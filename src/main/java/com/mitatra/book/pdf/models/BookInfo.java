/*
 * Keeps fourteen fields of one book, all fixed at construction and exposed only through getters,
 * and copies them to and from a Parcel. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, with pageCount as the single int among thirteen strings.
 * Android rebuilds the object on the receiving side through CREATOR, which calls that constructor.
 * Subtitle, previewLink, infoLink and buyLink travel through the Parcel but have no getter.
 */
package com.mitatra.book.pdf.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One volume from the Google Books volumes API, as parsed by SearchFromWeb, IsbnBooksDetails and
 * BarcodeScanner. It travels to ManuallyAddBook in a Bundle under "myClickedModel".
 */
public class BookInfo implements Parcelable {
    private String title;
    private String subtitle;
    /**
     * Holds one name, not a list: BarcodeScanner passes only the first entry of "authors", or ""
     * when the array is missing.
     */
    private String authors;
    private String publisher;
    private String publishedDate;
    private String description;
    /**
     * Zero when the volume has no pageCount, because the parsers read it with optInt.
     */
    private int pageCount;
    private String thumbnail;
    private String previewLink;
    private String infoLink;
    private String buyLink;
    private String language;
    private String country;
    /**
     * The first industry identifier of the volume, whatever its type, so it can be an ISBN-10 as
     * well as an ISBN-13; "" when there is none.
     */
    private String isbn;

    /**
     * Callers pass every value by position, so swapping two String arguments still compiles and
     * only shows up as misplaced text; pageCount is the seventh argument.
     */
    public BookInfo(String title, String subtitle, String authors, String publisher, String publishedDate, String description, int pageCount, String thumbnail, String previewLink, String infoLink, String buyLink, String language, String country, String isbn) {
        this.title = title;
        this.subtitle = subtitle;
        this.authors = authors;
        this.publisher = publisher;
        this.publishedDate = publishedDate;
        this.description = description;
        this.pageCount = pageCount;
        this.thumbnail = thumbnail;
        this.previewLink = previewLink;
        this.infoLink = infoLink;
        this.buyLink = buyLink;
        this.language = language;
        this.country = country;
        this.isbn = isbn;
    }

    /**
     * Each read must match writeToParcel in order and type; one read out of step shifts every
     * later field. A string written as null reads back as null.
     */
    protected BookInfo(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        authors = in.readString();
        publisher = in.readString();
        publishedDate = in.readString();
        description = in.readString();
        pageCount = in.readInt();
        thumbnail = in.readString();
        previewLink = in.readString();
        infoLink = in.readString();
        buyLink = in.readString();
        language = in.readString();
        country = in.readString();
        isbn = in.readString();
    }

    /**
     * Android finds this Creator through a public static field named CREATOR when it unparcels the
     * class.
     */
    public static final Creator<BookInfo> CREATOR = new Creator<BookInfo>() {
        @Override
        public BookInfo createFromParcel(Parcel in) {
            return new BookInfo(in);
        }

        @Override
        public BookInfo[] newArray(int size) {
            // The array holds only nulls; the framework fills it.
            return new BookInfo[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getAuthors() {
        return authors;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getDescription() {
        return description;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public String getIsbn() {
        return isbn;
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor; a field added here must be
        // read at the same position there.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(authors);
        dest.writeString(publisher);
        dest.writeString(publishedDate);
        dest.writeString(description);
        dest.writeInt(pageCount);
        dest.writeString(thumbnail);
        dest.writeString(previewLink);
        dest.writeString(infoLink);
        dest.writeString(buyLink);
        dest.writeString(language);
        dest.writeString(country);
        dest.writeString(isbn);
    }
}
