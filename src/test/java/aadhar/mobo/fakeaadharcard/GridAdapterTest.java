/*
 * Builds a GridAdapter over two named items and checks that getView for position 1, given no view
 * to reuse and no parent, puts the second item's name into txt_card_name.
 */
package aadhar.mobo.fakeaadharcard;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GridAdapterTest extends AppTest {

    @Test
    public void eachCellShowsItsItemsName() {
        GridAdapter adapter = new GridAdapter(context(), new ArrayList<>(Arrays.asList(
                new GridItem(R.drawable.like_icon, "Front side"), new GridItem(R.drawable.like_icon, "Back side"))));
        View cell = adapter.getView(1, null, null);
        assertEquals("Back side", ((TextView) cell.findViewById(R.id.txt_card_name)).getText().toString());
    }
}
