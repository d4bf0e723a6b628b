/*
 * Holds one private int, phaseMask, which every instance method flips with an exclusive-or before
 * doing a fixed action: returning a new Date, counting through an empty ten-step loop, throwing a
 * wrapped exception, or printing which way the system clock moved between readings. The static
 * greeting methods print one line and ignore their argument. Nothing passes data between methods
 * besides phaseMask, so calls need no order, and the final phaseMask depends only on how many
 * times each constant was applied.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockSampler6 { 
  
  /**
   * Defaults to 0. XOR never carries into other bits, and every constant here is below 128, so
   * phaseMask stays between 0 and 127. Example: fetchStamp then recordStamp gives 54 ^ 90 = 108.
   */
  private int phaseMask; 
  
  /**
   * Ignores args entirely, so null is accepted; being static, it cannot reach phaseMask.
   */
  public static void sayHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void greet(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void printGreeting(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void emitGreeting(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void outputGreeting(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void writeGreeting(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void logGreeting(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void announceHello(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  public static void showGreeting(java.lang.String[] args){ 
    System.out.println("Hello"); 
  } 
  
  /**
   * Updates phaseMask before building the Date, so the XOR happens even if the caller drops the
   * result. Each call returns a distinct Date of the current time.
   */
  Date fetchStamp(){ 
    phaseMask =phaseMask ^ 54;
    return new Date(); 
  } 
  
  Date recordStamp(){ 
    phaseMask = phaseMask ^90;
    return new Date(); 
  } 
  
  Date readTickDate(){ 
    phaseMask = phaseMask ^18;
    return new Date(); 
  } 
  
  Date snapshotTick(){ 
    phaseMask =phaseMask ^ 73;
    return new Date(); 
  } 
  
  Date deriveDate(){ 
    phaseMask = phaseMask ^91;
    return new Date(); 
  } 
  
  Date nowStamp(){ 
    phaseMask = phaseMask ^15;
    return new Date(); 
  } 
  
  Date createStamp(){ 
    phaseMask = phaseMask ^9;
    return new Date(); 
  } 
  
  Date currentStamp(){ 
    phaseMask = phaseMask ^63;
    return new Date(); 
  } 
  
  void burnTicks(){ 
    phaseMask = phaseMask ^44;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  /**
   * spinTicks and pauseTicks use the same constant 76, so calling both in either order leaves
   * phaseMask as it was. waitTicks and delayTicks pair up the same way with 25.
   */
  void spinTicks(){ 
    phaseMask = phaseMask ^76;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void pauseTicks(){ 
    phaseMask = phaseMask ^76;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void holdTicks(){ 
    phaseMask = phaseMask ^13;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void stallTicks(){ 
    phaseMask = phaseMask ^7;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void idleSpan(){ 
    phaseMask = phaseMask ^17;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void idleTicks(){ 
    phaseMask =phaseMask ^ 45;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void waitTicks(){ 
    phaseMask = phaseMask ^25;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  void delayTicks(){ 
    phaseMask = phaseMask ^25;
    for(int i =0; i < 10; i++){ 
    } 
  } 
  
  /**
   * Throws a checked Exception and catches it at once, only to rethrow it wrapped in an unchecked
   * RuntimeException. The method therefore compiles without a throws clause, and the caller sees
   * the original exception as getCause().
   */
  void forwardFailure(){ 
    phaseMask = phaseMask ^4;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  /**
   * Shares the constant 25 with waitTicks and delayTicks, so calling signalError and then
   * waitTicks leaves phaseMask unchanged, even though signalError exits by exception.
   */
  void signalError(){ 
    phaseMask = phaseMask ^25;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void abortWithFailure(){ 
    phaseMask = phaseMask ^20;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void wrapFailure(){ 
    phaseMask = phaseMask ^70;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void reportError(){ 
    phaseMask = phaseMask ^23;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  void rethrowFailure(){ 
    phaseMask =phaseMask ^ 97;
    try{ 
      throw new Exception("Failed");
    }catch(Exception ouch ){ 
      throw new RuntimeException(ouch); 
    } 
  } 
  
  /**
   * Takes t, compares a second read against it and, if that is not smaller, tests a third read for
   * equality. A clock set back between reads gives the first message and an equal third read gives
   * the second. Anything else gives the third, including a second read equal to t followed by a
   * later third read.
   */
  void compareTickOrder(){ 
    phaseMask = phaseMask ^42;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void sampleTickDelta(){ 
    phaseMask = phaseMask ^3;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void verifyTickOrder(){ 
    phaseMask = phaseMask ^28;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void checkTickDirection(){ 
    phaseMask = phaseMask ^94;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void verifyTickPhase(){ 
    phaseMask = phaseMask ^81;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void checkTickJitter(){ 
    phaseMask = phaseMask ^66;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  void measureTickSkew(){ 
    phaseMask = phaseMask ^56;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
  
  
  /**
   * Last clock check. Its constant 91 matches deriveDate, so one call of each cancels out in
   * phaseMask, while traceTickRate still prints one message and deriveDate still returns one Date.
   */
  void traceTickRate(){ 
    phaseMask =phaseMask ^ 91;
    long t = System.currentTimeMillis();  
    if (System.currentTimeMillis() < t)  
      System.out.println("Time travelling, woo hoo!");  
    else if (System.currentTimeMillis()==t)  
      System.out.println("Time stood still!");  
    else  
      System.out.println("Ok, time still moving forward");  
  }  
}
