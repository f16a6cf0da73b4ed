/*
 * Callback contract that hands the caller the date and time a user picked.
 */
package com.fentedor.user.View.Home2;

import java.util.Date;

public interface DialogSelectDateListener {
    void onSelectDateAndTime(Date date);
}
