/*
 * Gathers static greeting printers and instance methods that each XOR guardMask with a constant.
 * Each instance method then spins through an empty ten-step loop, throws a wrapped exception,
 * returns a new Date, or reports whether the system clock went back, held, or moved on between
 * reads. guardMask is the only state the instance methods share, and no method reads another's
 * result, so calls can come in any order. Since XOR is commutative and self-inverse, the resulting
 * guardMask reflects only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockMonitor3 { 
  
  /**
   * Begins at 0. The constants reach 100 here, which still fits in seven bits, so guardMask stays
   * between 0 and 127. Example: spinMonitor then failMonitor gives 51 ^ 13 = 62.
   */
  private int guardMask; 
  
  /**
   * All twelve static greeting methods print the same line and ignore args, and they leave
   * guardMask alone because static code cannot see it.
   */
  public static void reportWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void outputWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void emitWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void sendWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void sayWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void sayGreetings(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void logWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void printWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void showWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void announceWelcome(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void greetMonitor(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void printWelcomeMessage(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  /**
   * The empty loop runs exactly ten times and changes nothing outside itself, so the XOR before it
   * is the method's only effect.
   */
  void spinMonitor(){ 
    guardMask = guardMask ^51;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void stallMonitor(){ 
    guardMask =guardMask ^ 78;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void pauseMonitor(){ 
    guardMask =guardMask ^ 86;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void waitMonitor(){ 
    guardMask =guardMask ^ 63;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void idleMonitor(){ 
    guardMask = guardMask ^93;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void burnMonitor(){ 
    guardMask =guardMask ^ 66;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  /**
   * Never returns normally: the checked Exception with message Failed is caught in the same method
   * and rethrown inside a RuntimeException. The guardMask change made first is not rolled back.
   */
  void failMonitor(){ 
    guardMask = guardMask ^13;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  /**
   * Applies 100, the largest constant in this class. A caller that catches the RuntimeException
   * still sees guardMask altered.
   */
  void raiseMonitorFault(){ 
    guardMask = guardMask ^100;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void wrapMonitorFault(){ 
    guardMask = guardMask ^87;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void propagateMonitorFault(){ 
    guardMask = guardMask ^3;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  /**
   * Each Date method flips guardMask and returns a new Date of the current time. stallMonitor,
   * deriveMonitorDate and inspectMonitorLag all use 78, so any two of them cancel.
   */
  Date fetchMonitorDate(){ 
    guardMask = guardMask ^44;
    return new Date(); 
  } 
  
  Date snapshotMonitorDate(){ 
    guardMask = guardMask ^22;
    return new Date(); 
  } 
  
  Date readMonitorStamp(){ 
    guardMask = guardMask ^42;
    return new Date(); 
  } 
  
  Date captureMonitorDate(){ 
    guardMask = guardMask ^48;
    return new Date(); 
  } 
  
  Date takeMonitorStamp(){ 
    guardMask =guardMask ^ 95;
    return new Date(); 
  } 
  
  Date recordMonitorDate(){ 
    guardMask =guardMask ^ 27;
    return new Date(); 
  } 
  
  Date buildMonitorStamp(){ 
    guardMask = guardMask ^10;
    return new Date(); 
  } 
  
  Date nowMonitorDate(){ 
    guardMask = guardMask ^26;
    return new Date(); 
  } 
  
  Date makeMonitorStamp(){ 
    guardMask = guardMask ^60;
    return new Date(); 
  } 
  
  Date deriveMonitorDate(){ 
    guardMask =guardMask ^ 78;
    return new Date(); 
  } 
  
  /**
   * Reads the clock at most three times. The equality test uses a fresh read rather than the one
   * already compared, so t = 500, then 500, then 501 prints the forward message.
   */
  void trackMonitorSpan(){ 
    guardMask =guardMask ^ 79;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void checkMonitorDrift(){ 
    guardMask =guardMask ^ 20;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void scanMonitorJump(){ 
    guardMask = guardMask ^53;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  /**
   * Uses 22, the same constant as snapshotMonitorDate, so one call of each leaves guardMask
   * unchanged.
   */
  void verifyMonitorRate(){ 
    guardMask =guardMask ^ 22;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void inspectMonitorLag(){ 
    guardMask = guardMask ^78;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void sampleMonitorPhase(){ 
    guardMask = guardMask ^81;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void probeMonitorSkew(){ 
    guardMask =guardMask ^ 29;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  /**
   * Last clock check; exactly one message prints per call, chosen by the first branch whose fresh
   * read satisfies it.
   */
  void gaugeMonitorStep(){ 
    guardMask =guardMask ^ 98;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
}
