// Stand-in for joanzapata's android-pdfview PDFView (outside library no registry serves). Not the
// library's code: a plain View that draws nothing, so layouts holding it inflate.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
