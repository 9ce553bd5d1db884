/*
 * Robolectric tests of the start screen (MainActivity) and the screens it leads to: the drawer
 * menu, the back key, the Latest and category lists, and the add and report dialogs. Each test
 * gets its own freshly set-up activity from the field initialiser. db points at the one shared
 * database, so entries written by one test can still be there in the next. For that reason, the
 * checks look at the last entries of a node rather than at its whole content. Activities the
 * screen starts are read back through next(), one per call.
 */
package com.smart.whatsappgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store link that the update and rate items open and that the share text ends with.
     */
    static final String PLAY = "https://play.google.com/store/apps/details?id=com.smart.whatsappgroups";

    /**
     * setup() runs the activity through creation to a resumed, visible state, anew for each test.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final DatabaseReference db = FirebaseDatabase.getInstance().getReference();

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next started
     * screen, or null once none is left.
     */
    Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    void click(int button) {
        activity.findViewById(button).performClick();
        // Runs any work the click posted to the main looper before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    //Robolectric draws no frames: run the drawer's slide to its end as a frame would
    void settle(DrawerLayout drawer) {
        // Advancing the clock by one second lets the slide's time run out; computeScroll then
        // moves the drawer to its end, and idle runs what that step queues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    //Reads a node the way the app does: "title url" of each child
    List<String> stored(String node) {
        // The listener is never removed, so the returned list keeps growing as later writes reach
        // the node; request reads it after the save for this reason.
        final List<String> groups = new ArrayList<>();
        db.child(node).addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previous) {
                ModelClass m = snapshot.getValue(ModelClass.class);
                groups.add(m.getTitle() + " " + m.getUrl());
            }
            public void onChildChanged(DataSnapshot snapshot, String previous) {}
            public void onChildRemoved(DataSnapshot snapshot) {}
            public void onChildMoved(DataSnapshot snapshot, String previous) {}
            public void onCancelled(DatabaseError error) {}
        });
        return groups;
    }

    static ModelClass group(String title, String url) {
        ModelClass m = new ModelClass();
        m.setTitle(title);
        m.setUrl(url);
        return m;
    }

    @Test
    public void startScreen() {
        assertEquals("WhatsApp Groups", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getLogo());
        assertNotNull(activity.findViewById(R.id.adView));
        // The four start buttons, each checked in this order for its label and visibility.
        String[] labels = {"Latest Groups", "All Categories", "Add a Group", "Report a Group"};
        int[] buttons = {R.id.latest_main, R.id.all_main, R.id.add_groups, R.id.report_groups};
        for (int i = 0; i < 4; i++) {
            Button button = activity.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            assertTrue(button.isShown());
        }
    }

    @Test
    public void drawerMenuOpensStoreSharesAndAbout() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView menu = activity.findViewById(R.id.navigation_menu);
        // Each pass reopens the drawer without animation, since every item is expected to close
        // it.
        for (int item : new int[] {R.id.nav_update, R.id.nav_rate, R.id.nav_share, R.id.nav_about}) {
            drawer.openDrawer(GravityCompat.START, false);
            menu.getMenu().performIdentifierAction(item, 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            if (item == R.id.nav_share) {
                Intent share = next();
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("text/plain", share.getType());
                assertEquals("New WhatsApp Groups \n", share.getStringExtra(Intent.EXTRA_SUBJECT));
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Play Store, and Stay up-to-date with latest offers\n\n" + PLAY));
            } else if (item == R.id.nav_about) {
                Dialog about = ShadowDialog.getLatestDialog();
                assertTrue(about.isShowing());
                assertEquals("v1.4", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
                assertTrue(((TextView) about.findViewById(R.id.app_dev)).getText().toString().startsWith("Application Developer: "));
            } else {
                Intent store = next();
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertEquals(PLAY, store.getDataString());
            }
        }
    }

    @Test
    public void backClosesTheDrawerThenLeaves() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it; the second press, with the drawer closed,
        // finishes the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void latestButtonOpensLatest() {
        click(R.id.latest_main);
        assertEquals(Latest.class.getName(), next().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void allCategoriesOpensEachCategory() {
        click(R.id.all_main);
        Intent intent = next();
        assertEquals(AllCatagory.class.getName(), intent.getComponent().getClassName());
        AllCatagory all = Robolectric.buildActivity(AllCatagory.class, intent).setup().get();
        RecyclerView grid = all.findViewById(R.id.recycler_view);
        // Listed in grid order, not alphabetically: position i must open screens.get(i), so
        // position 5 opens Fooods.
        List<Class<?>> screens = Arrays.asList(Animals.class, Art.class, Businesss.class, BuySells.class,
                Community.class, Fooods.class, Funy.class, Friendships.class, Games.class, Healthz.class,
                Politics.class, Relationships.class, Education.class, Sportss.class, Sciencea.class,
                Travels.class, Girls.class);
        assertEquals(17, grid.getAdapter().getItemCount());
        for (int i = 0; i < 17; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens.get(i).getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        }
        TextView title = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.grid_title);
        assertEquals("Animals & Pets", title.getText().toString());
    }

    @Test
    public void groupListShowsItsNodeAndOpensTheLink() {
        // Chess Club exists before the screen opens and Go Club arrives after it, so both the
        // listener's first pass and a live add are covered; the Latest entry checks that nodes
        // stay apart.
        db.child("Games").push().setValue(group("Chess Club", "https://chat.whatsapp.com/chess"));
        ActivityController<Games> screen = Robolectric.buildActivity(Games.class).setup();
        Games games = screen.get();
        db.child("Games").push().setValue(group("Go Club", "https://chat.whatsapp.com/go"));
        db.child("Latest").push().setValue(group("Not a game", "https://chat.whatsapp.com/x"));
        ListView list = games.findViewById(R.id.list);
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(list.getItemAtPosition(i));
        }
        // Only the last two rows are compared, since earlier tests may have left Games entries in
        // the shared database.
        assertEquals(Arrays.asList("Chess Club", "Go Club"), titles.subList(titles.size() - 2, titles.size()));
        assertFalse(titles.contains("Not a game"));
        shadowOf(Looper.getMainLooper()).idle();
        // indexOf finds the row of Go Club, whose url the click must open.
        shadowOf(list).performItemClick(titles.indexOf("Go Club"));
        Intent open = shadowOf(games).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://chat.whatsapp.com/go", open.getDataString());

        //A closed screen hears no more of its node
        screen.destroy();
        db.child("Games").push().setValue(group("Poker Club", "https://chat.whatsapp.com/poker"));
        // Reads the screen's titles field directly; Poker Club must not appear, because onDestroy
        // removed the listener.
        assertFalse(games.titles.contains("Poker Club"));
    }

    //Fills a dialog that a start screen button opens, and checks what it stores and says
    void request(int button, int name, int url, int save, int close, String node, String toast) {
        // Subscribed before the click, so the saved entry is caught as the list's last element.
        List<String> groups = stored(node);
        click(button);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText nameEdit = d.findViewById(name);
        EditText urlEdit = d.findViewById(url);
        nameEdit.setText("Cooks " + node);
        urlEdit.setText("https://chat.whatsapp.com/cooks");
        d.findViewById(save).performClick();
        assertEquals("Cooks " + node + " https://chat.whatsapp.com/cooks", groups.get(groups.size() - 1));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Both fields are expected to be cleared after a save, which leaves the name empty for the
        // next step.
        assertEquals("", nameEdit.getText().toString());
        assertEquals("", urlEdit.getText().toString());

        int count = groups.size();
        // The name is still empty here, so this save must be refused with a toast and add no
        // entry.
        urlEdit.setText("https://chat.whatsapp.com/nameless");
        d.findViewById(save).performClick();
        assertEquals("Empty Name Space", ShadowToast.getTextOfLatestToast());
        assertEquals(count, groups.size());

        d.findViewById(close).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void addGroupStoresAnAddRequest() {
        // The add dialog's fields and buttons, the node its save writes to, and the toast it
        // should show.
        request(R.id.add_groups, R.id.nameEditText, R.id.urlEditText, R.id.saveBtn, R.id.closeBtn,
                "AddRequest", "Group Will be Added Soon !");
    }

    @Test
    public void reportGroupStoresARemoveRequest() {
        // The same checks for the report dialog, whose saves are expected under RemoveRequest.
        request(R.id.report_groups, R.id.nameEditText1, R.id.urlEditText1, R.id.removeBtn, R.id.closeBtn2,
                "RemoveRequest", "Group Will be Removed Soon !");
    }

    @Test
    public void retrieve2FillsWithEachEntryOfAChangedNode() {
        // retrieve2 is called before the save, so the list it returns must pick up the later write
        // too.
        ArrayList<String> list = activity.helper2.retrieve2();
        activity.helper2.save(group("Runners", "https://chat.whatsapp.com/run"));
        List<String> removeRequests = stored("RemoveRequest");
        // The list holds two strings, the title then the url, per RemoveRequest child: with 3
        // children after the save, it holds 6 and ends with Runners and its url.
        assertEquals(removeRequests.size() * 2, list.size());
        assertEquals(Arrays.asList("Runners", "https://chat.whatsapp.com/run"), list.subList(list.size() - 2, list.size()));
    }
}
