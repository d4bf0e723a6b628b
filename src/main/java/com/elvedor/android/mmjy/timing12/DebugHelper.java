/*
 * A plain helper with no Android dependency that repeats the helper shapes of the Activity in the
 * same package: Date factories, clock comparisons that print a message, methods that always throw
 * a wrapped exception, and empty loops. The only shared state is the per-instance mixState field,
 * which every instance method XORs with its own constant before doing its work. Separate instances
 * do not share this value. The static sayHello methods touch no state and may be called without an
 * instance.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DebugHelper {
    // Toggled by every method below, never read.
    private int mixState;
    /**
     * Up to three clock reads happen: one stored, then one fresh read for each test that runs.
     * Trace: timeM = 500, the first test reads 500 (not less), and the second reads 501 (not
     * equal). The "moving forward" message prints even though no time had passed at the first
     * test.
     */
    void compareClockM() {
        mixState ^= 36;
      long timeM = System.currentTimeMillis();
      // Because currentTimeMillis is wall-clock time, a clock change between reads can make this
      // test true.
      if (System.currentTimeMillis() < timeM) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeM) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void compareClockN() {
        mixState ^= 55;
      long timeN = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeN) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeN) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    /**
     * Control always leaves by exception. The checked "Failed" Exception is wrapped so it can
     * escape a method with no throws clause, and it stays reachable through getCause().
     */
    void failWrappedF() {
        mixState ^= 21;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    void failWrappedG() {
        mixState ^= 3;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    /**
     * Every call creates a separate Date stamped with the time of the call; two calls within the
     * same millisecond give equal but distinct objects.
     */
    Date makeDateK() {
        mixState ^= 53;
      return new Date();
    }
    void failWrappedH() {
        mixState ^= 40;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    void compareClockO() {
        // Constants repeat across methods and classes, but each instance has its own field. From
        // 0, compareClockO gives 100, and compareClockP then gives 100 ^ 95 = 59. Calling
        // compareClockO twice in a row cancels its own change.
        mixState ^= 100;
      long timeO = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeO) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeO) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    /**
     * Static, so no instance or mixState is involved; the args parameter is never read, so any
     * value, including null, behaves the same.
     */
    public static void sayHelloE(String[] args) {
    System.out.println("Hello");
  	} 
    public static void sayHelloF(String[] args) {
    System.out.println("Hello");
  	} 
    void compareClockP() {
        mixState ^= 95;
      long timeP = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeP) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeP) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    public static void sayHelloG(String[] args) {
    System.out.println("Hello");
  	}  
    void failWrappedI() {
        mixState ^= 95;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    Date makeDateL() {
        mixState ^= 62;
      return new Date();
    }
    Date makeDateM() {
        mixState ^= 8;
      return new Date();
    }
    void failWrappedJ() {
        mixState ^= 63;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    void compareClockQ() {
        mixState ^= 19;
      long timeQ = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeQ) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeQ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void compareClockR() {
        mixState ^= 21;
      long timeR = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeR) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeR) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void compareClockS() {
        mixState ^= 87;
      long timeS = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeS) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeS) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    Date makeDateN() {
        mixState ^= 93;
      return new Date();
    }
    public static void sayHelloH(String[] args) {
    System.out.println("Hello");
  	} 
    void compareClockT() {
        mixState ^= 54;
      long timeT = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeT) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeT) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    public static void sayHelloI(String[] args) {
    System.out.println("Hello");
  	} 
    void failWrappedK() {
        mixState ^= 56;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    void compareClockU() {
        mixState ^= 15;
      long timeU = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeU) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeU) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    public static void sayHelloJ(String[] args) {
    System.out.println("Hello");
  	} 
    void compareClockV() {
        mixState ^= 75;
      long timeV = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeV) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeV) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void failWrappedL() {
        mixState ^= 46;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    void failWrappedM() {
        mixState ^= 56;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    void failWrappedN() {
        mixState ^= 52;
      try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
    Date makeDateO() {
        mixState ^= 55;
      return new Date();
    }
    void compareClockW() {
        mixState ^= 77;
      long timeW = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeW) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeW) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    void compareClockX() {
        mixState ^= 67;
      long timeX = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeX) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeX) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
    public static void sayHelloK(String[] args) {
    System.out.println("Hello");
  	} 
    /**
     * The ten iterations have an empty body, so the XOR into mixState is the method's only effect
     * on the object.
     */
    void spinJ() {
        mixState ^= 58;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinK() {
        mixState ^= 71;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinL() {
        mixState ^= 39;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinM() {
        mixState ^= 13;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinN() {
        mixState ^= 41;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinO() {
        mixState ^= 28;
      for(int i = 0; i < 10; i ++) {
    }
  }
    void spinP() {
        mixState ^= 19;
      for(int i = 0; i < 10; i ++) {
    }
  }
}
