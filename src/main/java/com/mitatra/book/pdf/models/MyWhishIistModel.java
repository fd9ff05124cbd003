/*
 * Carries eleven nullable strings for one wish-list book, filled one at a time through setters
 * after the empty constructor, and copies them to and from a Parcel. The Parcel constructor reads
 * the fields in the same order that writeToParcel writes them, and CREATOR calls that constructor
 * when the object is rebuilt. Every field, pages included, is a String, so a value goes across
 * unchanged and may be null. Image has a setter but no getter; it is written to and read from the
 * Parcel along with the other fields.
 */
package com.mitatra.book.pdf.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the LibraryDetails table, filled by MyWhishList from its cursor. It travels to
 * WhishlistOpenApps in a Bundle under "MyList".
 */
public class MyWhishIistModel implements Parcelable {
    private String bookname;
    private String author;
    private String imageLink;
    private String country;
    private String language;
    private String publishdate;
    /**
     * Text rather than a number, unlike BookInfo's int pageCount, so a count taken from a BookInfo
     * must be converted before it is set here.
     */
    private String pages;
    private String isbn;
    private String publisher;
    private String description;
    /**
     * Separate from imageLink: each is set on its own, and both are parceled.
     */
    private String image;

    /**
     * Every field starts as null, and any field not set is written to the Parcel as null and reads
     * back as null.
     */
    public MyWhishIistModel() {
    }

    /**
     * Reads in the order writeToParcel writes: bookname first, image last. A read out of step puts
     * every later value into the wrong field.
     */
    protected MyWhishIistModel(Parcel in) {
        bookname = in.readString();
        author = in.readString();
        imageLink = in.readString();
        country = in.readString();
        language = in.readString();
        publishdate = in.readString();
        pages = in.readString();
        isbn = in.readString();
        publisher = in.readString();
        description = in.readString();
        image = in.readString();
    }

    /**
     * Android finds this Creator through the public static field named CREATOR when it unparcels
     * the class.
     */
    public static final Creator<MyWhishIistModel> CREATOR = new Creator<MyWhishIistModel>() {
        @Override
        public MyWhishIistModel createFromParcel(Parcel in) {
            return new MyWhishIistModel(in);
        }

        @Override
        public MyWhishIistModel[] newArray(int size) {
            // The array holds only nulls until the framework fills it.
            return new MyWhishIistModel[size];
        }
    };

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay identical to the reads in the Parcel constructor; a new field goes
        // at the same position in both.
        dest.writeString(bookname);
        dest.writeString(author);
        dest.writeString(imageLink);
        dest.writeString(country);
        dest.writeString(language);
        dest.writeString(publishdate);
        dest.writeString(pages);
        dest.writeString(isbn);
        dest.writeString(publisher);
        dest.writeString(description);
        dest.writeString(image);
    }
}
