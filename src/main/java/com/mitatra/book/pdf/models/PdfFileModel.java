package com.mitatra.book.pdf.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * One PDF on the device: the file, its first-page icon (null when it could not be rendered) and
 * whether it is a favourite. It travels to the details screens in a Bundle, so the file goes into
 * the Parcel as its path.
 */
public class PdfFileModel implements Parcelable {
    private File file;
    private Bitmap icon;
    private boolean favourite;

    public PdfFileModel() {
    }

    protected PdfFileModel(Parcel in) {
        String path = in.readString();
        file = path == null ? null : new File(path);
        icon = in.readParcelable(Bitmap.class.getClassLoader());
        favourite = in.readByte() != 0;
    }

    public static final Creator<PdfFileModel> CREATOR = new Creator<PdfFileModel>() {
        @Override
        public PdfFileModel createFromParcel(Parcel in) {
            return new PdfFileModel(in);
        }

        @Override
        public PdfFileModel[] newArray(int size) {
            return new PdfFileModel[size];
        }
    };

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file == null ? null : file.getAbsolutePath());
        dest.writeParcelable(icon, flags);
        dest.writeByte((byte) (favourite ? 1 : 0));
    }
}
