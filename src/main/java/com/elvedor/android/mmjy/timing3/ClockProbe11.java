/*
 * Groups small routines that each toggle one private int with an exclusive-or and then do one
 * fixed, self-contained action: print a greeting, return a fresh Date, count through an empty
 * ten-step loop, throw a wrapped exception, or compare successive readings of the system clock.
 * The instance methods share nothing but that int. None of them reads another's result, and the
 * static methods take only a String array they ignore, so calls need no order. Because each call
 * flips bits by a constant, the int's final value depends only on which methods ran and how many
 * times each ran, not on their order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe11 { 
  
  /**
   * Starts at 0 as an int field and is changed only by XOR with small constants. XOR is its own
   * inverse, so two calls of one method, or of two methods sharing a constant, cancel out.
   * Example: takeDateSnapshot gives 0 ^ 22 = 22, then burnCycles gives 22 ^ 22 = 0.
   */
  private int mask; 
  
  /**
   * Prints a fixed line and ignores args, so a null or empty array behaves the same. The other
   * static greeting methods below behave identically, and as static methods they cannot touch
   * mask.
   */
  public static void logHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void outputHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void writeHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void emitHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void printHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void displayHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void sayHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void announceHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  /**
   * Flips mask first, then returns a new Date holding the current time, so each call yields a
   * separate object. The other Date methods differ only in their XOR constant.
   */
  Date takeDateSnapshot(){ 
    mask =mask ^ 22;
    return new Date(); 
  } 
  
  Date snapshotDate(){ 
    mask = mask ^91;
    return new Date(); 
  } 
  
  Date fetchDate(){ 
    mask =mask ^ 27;
    return new Date(); 
  } 
  
  Date readCurrentDate(){ 
    mask =mask ^ 83;
    return new Date(); 
  } 
  
  Date captureTimestamp(){ 
    mask =mask ^ 7;
    return new Date(); 
  } 
  
  Date makeTimestamp(){ 
    mask = mask ^17;
    return new Date(); 
  } 
  
  Date createDateValue(){ 
    mask = mask ^92;
    return new Date(); 
  } 
  
  /**
   * The loop body is empty, so after ten iterations the only lasting effect is the XOR on mask,
   * and the method returns normally.
   */
  void idleForTicks(){ 
    mask =mask ^ 35;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void spinForTicks(){ 
    mask = mask ^34;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void stallForTicks(){ 
    mask = mask ^30;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void waitTenCycles(){ 
    mask =mask ^ 98;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void idleWait(){ 
    mask =mask ^ 59;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  void burnCycles(){ 
    mask =mask ^ 22;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  /**
   * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
   * Failed, so callers need no throws clause. mask has already been flipped when the throw
   * happens, so that change is kept even though the method never returns normally.
   */
  void failWithException(){ 
    mask = mask ^63;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void signalError(){ 
    mask = mask ^40;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void throwWrappedError(){ 
    mask = mask ^99;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void raiseWrapped(){ 
    mask = mask ^69;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void propagateFailure(){ 
    mask = mask ^95;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
   
  /**
   * Reads the clock up to three times: t, then a second read compared with t, then, only if that
   * was not smaller, a third read tested for equality. Each comparison takes its own reading, so
   * with t = 1000, a second read of 1000 and a third of 1001, the forward message prints even
   * though the second read matched t.
   */
  void checkClockSkew() {  
    mask = mask ^93;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void probeClockJitter(){ 
    mask = mask ^22;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void monitorClockPhase(){ 
    mask = mask ^50;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void checkClockDirection(){ 
    mask = mask ^97;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void checkClockLag(){ 
    mask = mask ^10;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void compareClockTicks(){ 
    mask = mask ^84;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  /**
   * Same three-read comparison as checkClockSkew, with only the XOR constant 79 different. Exactly
   * one of the three messages prints per call.
   */
  void checkClockDrift(){ 
    mask =mask ^ 79;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void assessClockStep(){ 
    mask = mask ^83;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void inspectClockGap(){ 
    mask =mask ^ 23;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void trackClockRate(){ 
    mask = mask ^68;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void gaugeClockError(){ 
    mask = mask ^81;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void scanClockJump(){ 
    mask = mask ^11;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void recheckClockSync(){ 
    mask = mask ^89;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  /**
   * Last of the clock checks. With System.currentTimeMillis counting milliseconds, a second read
   * not below t followed by a third read in the same millisecond as t selects the equality
   * message.
   */
  void sampleClockOffset(){ 
    mask = mask ^39;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
}
