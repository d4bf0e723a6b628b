/*
 * A helper in the same pattern as TimeHelper2, with most bodies written on a single line. Each
 * instance method first XORs a constant into clockMark. It then returns a new Date, throws a
 * RuntimeException wrapping a checked "Failed" exception, prints a message from comparing clock
 * reads, or runs an empty ten-step loop. The static print methods ignore their argument. clockMark
 * is private and changes only through these XORs, so its value reflects which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockHelper3 {
  /**
   * Starts at 0. Example: dateOne (16) then dateTwo (24) gives 8. Pairs with equal constants
   * cancel each other: reportClockSync and throwGamma (100), dateFour and reportClockOne (7),
   * throwBeta and dateFive (87), dateThree and throwEpsilon (76), dateTen and reportClockLead
   * (19), dateTwelve and spinSix (25).
   */
  private int clockMark;

  /**
   * Always throws. The inner exception is caught at once and rethrown wrapped, so callers receive
   * an unchecked exception whose cause carries the "Failed" message.
   */
  void throwAlpha() {
    clockMark ^= 96;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A fresh Date of the current wall-clock millisecond is returned on every call, after the XOR.
   */
  Date   dateOne()  { clockMark ^= 16; return new Date(); }

  void throwBeta() {
    clockMark ^= 87;
    try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
  }

  Date dateTwo()            { clockMark ^= 24; return new Date(); }
  Date dateThree()       { clockMark ^= 76; return new Date(); }

  public static void printMemo(String[] args)         { System.out.println("Hello"); }

  public static void printMemoTwo(String[] args)          { System.out.println("Hello"); }

  /**
   * The else-if chain reads the clock again in each test. Example: t is 500, the second read is
   * 500 (not less), and the third is 501 (not equal), so the forward message prints. The first
   * branch needs the wall clock to move backwards between reads.
   */
  void reportClockSync()       {
    clockMark ^= 100;
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printMemoThree(String[] args)           { System.out.println("Hello"); }

  /**
   * Same throw-and-wrap shape as throwAlpha; 100 is also used by reportClockSync.
   */
  void throwGamma() {
    clockMark ^= 100;
    try { throw new Exception("Failed"); }
    catch( Exception e) { throw new RuntimeException(e); }
  }
  
  Date dateFour()     { clockMark ^= 7; return new Date(); }

  public static void printMemoFour(String[] args)         { System.out.println("Hello"); }

  /**
   * The reads and branches match reportClockSync; only the constant 7 differs.
   */
  void reportClockOne() {
    clockMark ^= 7;
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateFive() { clockMark ^= 87; return new Date(); }

  public static void printMemoFive(String[] args) { System.out.println("Hello"); }

  void throwDelta() {
    clockMark ^= 51;
    try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
  }

  /**
   * Constant 3 is used by no other method here, so a call always changes clockMark.
   */
  void reportClockTwo() {
    clockMark ^= 3;
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date after XORing 18; the other date methods differ only in their constant.
   */
  Date dateSix()
       { clockMark ^= 18; return new Date(); }
  Date dateSeven()           { clockMark ^= 72; return new Date(); }
  
  void reportClockLag()  {
    clockMark ^= 36;
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printMemoSix(String[] args)        { System.out.println("Hello"); }
  
  Date dateEight()      { clockMark ^= 48; return new Date(); }

  void reportClockLead()  {
    clockMark ^= 19;
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same three-read comparison; the stored t is used only in the two tests.
   */
  void reportClockHold() {
    clockMark ^= 56;
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t){
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockThree()  {
    clockMark ^= 97;
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Wraps and rethrows like the other throw methods; clockMark is updated before the exception
   * leaves.
   */
  void throwEpsilon() {
    clockMark ^= 76;
    try { throw new Exception("Failed"); }
    catch(Exception e){ throw new RuntimeException(e); }
  }

  public static void printMemoSeven(String[] args)        { System.out.println("Hello"); }
 
  Date dateThirteen()       { clockMark ^= 84; return new Date(); }
  Date dateTen()          { clockMark ^= 19; return new Date(); }

  void reportClockGap()  {
    clockMark ^= 98;
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  Date dateEleven()         { clockMark ^= 29; return new Date(); }
  Date dateTwelve()       { clockMark ^= 25; return new Date(); }

  public static void printMemoEight(String[] args)        { System.out.println("Hello"); }

  /**
   * The XOR runs before the throw, so clockMark changes even though the method never returns
   * normally.
   */
  void throwZeta() {
    clockMark ^= 33; 
    try { throw new Exception("Failed"); }
    catch(Exception e){ throw new RuntimeException(e); }
  }

  void throwEta() {
    clockMark ^= 46;
    try{ throw new Exception("Failed"); }
    catch(Exception e){ throw new RuntimeException(e); }
  }

  public static void printMemoNine(String[] args)        { System.out.println("Hello"); }

  /**
   * The loop has an empty body, so the XOR on clockMark is the method's only effect.
   */
  void spinFive() {
    clockMark ^= 10; for(int i=0; i<10; i++){}
  }

  void spinSix() {
    clockMark ^= 25;
    for(int i=0; i<10; i++) {
    }
  }
  
  void spinSeven() {
    clockMark ^= 12; for(int i=0; i<10; i++){}
  }

  /**
   * Like the other spin methods, the only change is toggling clockMark, here by 14.
   */
  void spinEight() {
    clockMark ^= 14; for(int i=0; i<10; i++){}
  }
}
