/*
 * A plain helper with no Android dependency whose instance methods each XOR a constant into the
 * private flags field. Each then returns a fresh Date, prints the outcome of comparing clock
 * readings, runs an empty ten-step loop, or throws an unchecked exception. flags is the only state
 * the methods share, and they may be called in any order. The static print methods ignore their
 * argument and print a fixed line.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeUtils2 {
  /**
   * Kept per instance, so separate TimeUtils2 objects never affect each other. Equal constants
   * cancel: getModifiedAt and watchTime both use 56, so calling both restores the prior value.
   */
  private int flags;

  /**
   * args is never read, so null and an empty array behave the same.
   */
  public static void printSignature(String[] args) {
    System.out.println("Hello");
  }

  public static void printFooterText(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  public static void printNote(String[] args) {
    System.out.println("Hello");
  }

  public static void printMotto(String[] args) {
    System.out.println("Hello");
  }

  public static void printLabel(String[] args) {
    System.out.println("Hello");
  }

  public static void printPrompt(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date from the current time on each call; nothing is cached, so each caller gets
   * its own object.
   */
  Date getIssueDate() {
  flags ^= 77;
  Date mockIssue = new Date();
  return mockIssue;
}

  /**
   * Always throws: the checked Exception becomes the cause of a RuntimeException, so "Failed" is
   * reachable through getCause. flags is already toggled when it escapes.
   */
  void failAction() {
  flags ^= 38;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  /**
   * Each comparison re-reads the clock rather than reusing one reading. The equal branch fires
   * only when a read shares mark's millisecond, and the first branch only if the wall clock moved
   * backwards.
   */
  void checkTimeDrift() {
  flags ^= 80;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  void inspectTiming() {
  // XOR with 1 flips only the lowest bit; crashHandler does the same, so the two cancel.
  flags ^= 1;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

Date getModifiedAt() {
  flags ^= 56;
  Date mockModified = new Date();
  return mockModified;
}

Date getReleaseDate() {
  flags ^= 74;
  Date mockRelease = new Date();
  return mockRelease;
}

  void breakOperation() {
  flags ^= 67;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void throwAlarm() {
  flags ^= 12;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void compareClock() {
  flags ^= 46;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

Date getPublishDate() {
  flags ^= 91;
  Date mockPublish = new Date();
  return mockPublish;
}

Date getPendingDate() {
  flags ^= 42;
  Date mockPending = new Date();
  return mockPending;
}

  void watchTime() {
  flags ^= 56;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  void failRequest() {
  flags ^= 99;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void clockCheck() {
  flags ^= 22;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

Date getArchivedDate() {
  flags ^= 23;
  Date mockArchived = new Date();
  return mockArchived;
}

  void throwCaution() {
  flags ^= 73;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void throwIssue() {
  flags ^= 83;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void raiseIssue() {
  flags ^= 78;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void failureHandler() {
  flags ^= 24;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

Date getExpiryStamp() {
  flags ^= 81;
  Date mockExpiry = new Date();
  return mockExpiry;
}

  void stopOperation() {
  flags ^= 84;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  /**
   * Empty loop body: the flags toggle is the only lasting effect.
   */
  void idleLoop() {
  flags ^= 72;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

  void delayTicks() {
  flags ^= 6;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

  void abortRequest() {
  flags ^= 96;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void crashHandler() {
  flags ^= 1;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void spinLoop() {
  flags ^= 70;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

  void failOperation() {
  flags ^= 8;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

/**
 * Same fresh-Date pattern as getIssueDate, with its own XOR constant.
 */
Date getDueDate() {
  flags ^= 100;
  Date mockDue = new Date();
  return mockDue;
}

  void waitLoop() {
  flags ^= 10;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

  void faultHandler() {
  flags ^= 32;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  /**
   * Always runs a fixed ten iterations regardless of flags, which is the only field it touches.
   */
  void delayLoop() {
  flags ^= 7;
  for(int i = 0; i < 10; i++) {
    ;
  }
}
}
