/*
 * Opens the tutorial screen, checks that its pager holds four pages, jumps without animation to
 * the last page, and waits until that page's image view exists and holds a drawable.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;

import com.zq.profile_picture.activity.CourseActivity;
import com.zq.profile_picture.databinding.ActivityCourseBinding;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class CourseActivityTest extends AppTestBase {

    @Test
    public void showsFourTutorialPages() {
        CourseActivity course = launch(CourseActivity.class, new Intent());
        ActivityCourseBinding vb = ReflectionHelpers.getField(course, "vb");
        assertEquals(4, vb.vp2.getAdapter().getItemCount());
        vb.vp2.setCurrentItem(3, false);
        // The page's view is created later, so the image view is looked up again until it appears.
        waitFor(() -> course.findViewById(R.id.img) != null);
        assertNotNull(((ImageView) course.findViewById(R.id.img)).getDrawable());
    }
}
