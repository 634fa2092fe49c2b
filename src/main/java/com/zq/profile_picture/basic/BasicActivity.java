package com.zq.profile_picture.basic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zq.profile_picture.R;
import com.zq.profile_picture.tools.callback.Cilck;

/**
 * Base of every screen: inflates the screen's binding as its content, then calls initView. The
 * title bar (layout include_title, included as top_view) is set by setTitleOrLeftFinish.
 */
public abstract class BasicActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected VB vb;
    protected BasicActivity<VB> activity;

    protected abstract VB getViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before initView so that subclasses and their callbacks can use activity as
        // their Context.
        activity = this;
        vb = getViewBinding();
        // Content must be set before initView, because setTitleOrLeftFinish finds the title views
        // with findViewById.
        setContentView(vb.getRoot());
        initView();
    }

    /**
     * Title text, a back button that finishes the screen when leftFinish, and a right-hand image
     * (0 for none) that runs onClick.
     */
    protected void setTitleOrLeftFinish(String title, boolean leftFinish, int rightImage, Cilck.OnClick onClick) {
        setTitleBar(title, leftFinish, onClick);
        ImageView right = findViewById(R.id.title_right_img);
        // With 0, the image keeps whatever visibility the layout gives it.
        if (rightImage != 0) {
            right.setImageResource(rightImage);
            right.setVisibility(View.VISIBLE);
        }
    }

    /** As above with a right-hand text ("" for none). */
    protected void setTitleOrLeftFinish(String title, boolean leftFinish, String rightText, Cilck.OnClick onClick) {
        setTitleBar(title, leftFinish, onClick);
        TextView right = findViewById(R.id.title_right);
        // rightText must not be null. With "", the text view keeps the layout's visibility.
        if (rightText.length() > 0) {
            right.setText(rightText);
            right.setVisibility(View.VISIBLE);
        }
    }

    private void setTitleBar(String title, boolean leftFinish, Cilck.OnClick onClick) {
        ((TextView) findViewById(R.id.title_text)).setText(title);
        View left = findViewById(R.id.title_left);
        // An INVISIBLE view still takes its space in the bar, and it receives no clicks.
        left.setVisibility(leftFinish ? View.VISIBLE : View.INVISIBLE);
        left.setOnClickListener(v -> finish());
        if (onClick != null) {
            // One handler serves both right-hand views, whichever of them is shown.
            View.OnClickListener listener = v -> onClick.onClick();
            findViewById(R.id.title_right).setOnClickListener(listener);
            findViewById(R.id.title_right_img).setOnClickListener(listener);
        }
    }

    protected void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
