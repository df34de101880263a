/*
 * Uses reflection to check that every constant in each nested class of R resolves to a resource of
 * that type and entry name. It also pins the total number of constants and spot-checks one plural
 * and one string array.
 */
package com.meldalio.connected.car.arrivalcontrol.capp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The R fields are static, so no instance is passed.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots, which R field names carry as underscores. For
                // example, a style named Theme.App becomes Theme_App, so dots are replaced before
                // comparing.
                assertEquals(name, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                count++;
            }
        }
        // Adding or removing any resource changes this total and fails the test until the number
        // is updated.
        assertEquals(598, count);
    }

    @Test
    public void pluralsAndArrayValues() {
        // The count selects the plural form and is also formatted into it. Passing 1 gives the
        // singular form and 2 gives the other form.
        assertEquals("1 minute", res.getQuantityString(R.plurals.minutes, 1, 1));
        assertEquals("2 minutes", res.getQuantityString(R.plurals.minutes, 2, 2));
        assertArrayEquals(new String[] {res.getString(R.string.i_am_here), res.getString(R.string.destination_reached)},
                res.getStringArray(R.array.predefined_messages));
    }
}
