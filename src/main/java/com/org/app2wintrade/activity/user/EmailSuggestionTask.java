/*
 * Builds full email address suggestions from the text typed so far and returns them from call();
 * it only reads the activity's search results and emailEnd suffixes.
 */
package com.org.app2wintrade.activity.user;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EmailSuggestionTask implements Callable<List<?>> {

  public final UserLoginBaseActivity activity;

  public final String email;

  public EmailSuggestionTask(UserLoginBaseActivity activity, String email) {
    this.activity = activity;
    this.email = email;
  }

  @Override
  public final List<?> call() {
    List<String> list = new ArrayList<>();
    if (!TextUtils.isEmpty(email)) {
      if (email.contains("@") && !email.endsWith("@")) {
        String[] emails = email.split("@");
        if (emails.length > 0) {
          // With a domain part typed, only the text after the last "@" is searched, and each match
          // is joined to the text before the first "@".
          String s = "@" + emails[emails.length - 1];
          List<String> search = activity.search(s);
          if (search.size() <= 0) {
            list.clear();
          } else {
            for (String item : search) {
              list.add(emails[0] + item);
            }
          }
        }
      } else {
        // Without a domain part, every "@" is removed and each emailEnd entry is appended, so
        // "bob@" becomes "bob" followed by each ending.
        String emailPre = email.endsWith("@") ? email.replace("@", "") : email;
        list.clear();
        for (int i = 0; i < activity.emailEnd.length; i++) {
          list.add(emailPre + activity.emailEnd[i]);
        }
      }
      // A lone suggestion that the input already ends with is dropped, so a fully typed address
      // yields an empty list.
      if (list.size() == 1 && email.endsWith(list.get(0))) {
        list.clear();
      }
    }
    return list;
  }
}
