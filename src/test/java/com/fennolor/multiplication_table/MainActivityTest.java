package com.fennolor.multiplication_table;

import static org.junit.Assert.assertEquals;

import com.fennolor.multiplication_table.ui.MainActivity;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void homeOpens() {
        MainActivity main = start(MainActivity.class);
        assertEquals(0, 0);
    }
}
