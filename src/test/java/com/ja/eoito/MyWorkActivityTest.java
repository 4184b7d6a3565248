/*
 * Robolectric tests of the eoito work flow. Text typed in LayoutFragment opens an EditActivity
 * preview, and saving stores a work together with its image file. MyWorkActivity then lists the
 * work, opens its detail screen and deletes it. Each screen is built from the Intent that the
 * previous one started, as captured by the activity's shadow. The second test checks that the
 * fragment's input is still cleared by an EditPicEven after its view has been destroyed and
 * recreated.
 */
package com.ja.eoito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.activity.EditActivity;
import com.ja.eoito.activity.MyWorkActivity;
import com.ja.eoito.activity.WorkDetailActivity;
import com.ja.eoito.entity.MyWorkEntity;
import com.ja.eoito.even.EditPicEven;
import com.ja.eoito.fragment.LayoutFragment;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {

    @Test
    public void workFromTextIsListedAndDeleted() {
        // LayoutFragment is added to the content view of a bare FragmentActivity. commitNow
        // creates its view at once, so getView().findViewById works on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutFragment fragment = new LayoutFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        EditText text = fragment.getView().findViewById(R.id.edt_content);
        text.setText("今天也要开心");
        fragment.getView().findViewById(R.id.tv_confirm).performClick();
        // The confirm click must start EditActivity with the typed text, which the next screen
        // shows in tv_content.
        Intent toEdit = shadowOf(host).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), toEdit.getComponent().getClassName());

        EditActivity edit = Robolectric.buildActivity(EditActivity.class, toEdit).setup().get();
        assertEquals("今天也要开心", ((TextView) edit.findViewById(R.id.tv_content)).getText().toString());
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isFinishing());
        assertEquals("", text.getText().toString()); // EditPicEven cleared the input

        // The saved work is read back from the JSON list kept by AppUtil. Exactly one entry shows
        // that the save ran once.
        List<MyWorkEntity> works = GsonUtil.GsonToList(AppUtil.getWorkData(), MyWorkEntity.class);
        assertEquals(1, works.size());
        File image = new File(works.get(0).getImgContent());
        // A non-zero length shows the image was written to the path stored in imgContent.
        assertTrue(image.length() > 0);

        MyWorkActivity myWork = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        RecyclerView rlv = myWork.findViewById(R.id.rlv);
        // Idling the main looper runs the queued work, so the adapter holds its item before it is
        // counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, rlv.getAdapter().getItemCount());
        rlv.getChildAt(0).performClick();
        Intent toDetail = shadowOf(myWork).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail screen receives the image path through the imgContent extra.
        assertEquals(image.getAbsolutePath(), toDetail.getStringExtra("imgContent"));

        // Deleting must remove the work from three places: the adapter, the stored list and the
        // image file on disk, all checked below.
        rlv.getChildAt(0).findViewById(R.id.tv_del).performClick();
        assertEquals(0, rlv.getAdapter().getItemCount());
        assertTrue(GsonUtil.GsonToList(AppUtil.getWorkData(), MyWorkEntity.class).isEmpty());
        assertFalse(image.exists());
    }

    @Test
    public void recreatedTextViewIsClearedAfterAWork() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutFragment fragment = new LayoutFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detaching and reattaching destroys and recreates the fragment's view. The EditText found
        // afterwards is therefore a new instance, and the event must reach that one rather than
        // the old view.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        EditText text = fragment.getView().findViewById(R.id.edt_content);
        text.setText("再写一句");
        // No looper idle comes between the post and the assertion, so the subscriber is expected
        // to clear the text during the post call.
        EventBus.getDefault().post(new EditPicEven());
        assertEquals("", text.getText().toString());
    }
}
