/*
 * Bundles small instance methods that each XOR a fixed constant into the private checksum and then
 * do one job: compare repeated wall-clock readings and print which case held, return a fresh Date,
 * spin an empty ten-step loop, or throw a RuntimeException wrapping a checked Exception. The
 * checksum is the only state they share. Since XOR undoes itself, its value depends only on how
 * many times each constant was applied, not on the order of calls. The static methods just print
 * Hello and cannot reach the checksum. No method calls another, so callers may use them in any
 * order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe7 {
	
	/**
	 * Defaults to 0 in each new instance and changes only through XOR with small constants. Each
	 * flip is its own inverse: calling probeClock twice from 0 gives 21 and then 0. wrapFailure
	 * and inspectClockSkew share 95, so one call of each also returns it to where it started.
	 */
	private int checksum;

	  void propagateFailure(){
			 // The XOR runs before the throw, so its effect on checksum stays even though this
			 // method never returns normally.
			 checksum ^= 33;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              // Wrapping lets the checked Exception leave without a throws clause; callers catch a
              // RuntimeException whose getCause() is the Exception with message Failed.
              throw new RuntimeException(e);
          }
      }

  void probeClock(){
			 checksum ^= 21;
      // First sample of wall-clock time in milliseconds; System.currentTimeMillis follows the
      // system clock, so a later reading can be smaller if that clock is set back.
      long timeNow = System.currentTimeMillis();
      // Each test takes a new reading, so the less-than check and the equality check compare
      // timeNow with two different samples. Example: timeNow is 1000, the first recheck is 1000 so
      // not less, and the second recheck is 1001 so not equal. The forward message then prints
      // even though the clock had not moved at the first recheck.
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void wrapFailure(){
			 checksum ^= 95;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  Date currentDate(){
			 checksum ^= 24;
      // new Date() captures the current time at construction, and each call makes a separate
      // object, so a caller that changes the returned Date through setTime does not affect the
      // results of later calls.
      Date now = new Date();
      return now;
  }

  void checkClockStep(){
			 checksum ^= 51;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void inspectClockSkew(){
			 checksum ^= 95;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  /**
	   * Static, so it has no checksum to change; args is not read, so null or an empty array
	   * prints Hello just the same.
	   */
	  public static void sayHello(String[] args) {

      System.out.println("Hello");
      
      
  }
	  void escalateFailure(){
			 checksum ^= 27;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

      /**
       * Same three-way clock test as probeClock; its constant 98 matches yieldLoop, so one call of
       * each leaves checksum as it was.
       */
      void compareSystemClock(){
			 checksum ^= 98;
          long timeNow = System.currentTimeMillis();
          if (System.currentTimeMillis() < timeNow) {
              System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == timeNow) {
              System.out.println("Time stood still!");
          } else {
              System.out.println("Ok, time still moving forward");
          }
      }

	  void rethrowFailure(){
			 checksum ^= 60;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  Date snapshotDate(){
			 checksum ^= 65;
      Date snapNow = new Date();
      return snapNow;
  }

  void checkClockSync(){
			 checksum ^= 13;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void signalFailure(){
			 checksum ^= 79;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  void checkClockDrift(){
			 checksum ^= 28;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void checkClockSkewRate(){
			 checksum ^= 61;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

      Date fetchDate(){
			 checksum ^= 83;
          Date nowFetched = new Date();
          return nowFetched;
      }

	  Date nowStamp(){
			 checksum ^= 18;
      Date nowStamp = new Date();
      return nowStamp;
  }

  public static void printGreeting(String[] args) {

      System.out.println("Hello");
      
      
  }
  public static void announceHello(String[] args) {

      System.out.println("Hello");
      
      
  }
  public static void greetWorld(String[] args) {

      System.out.println("Hello");
      
      
  }

  
  void reportFailure(){
			 checksum ^= 52;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  Date readDate(){
			 checksum ^= 26;
          Date readNow = new Date();
          return readNow;
      }

	  Date sampleDate(){
			 checksum ^= 44;
      Date sampleNow = new Date();
      return sampleNow;
  }

	  void forwardFailure(){
			 checksum ^= 42;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  void bubbleFailure(){
			 checksum ^= 31;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  void chainFailure(){
			 checksum ^= 10;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  void relayFailure(){
			 checksum ^= 38;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  void idleSpin(){
			 checksum ^= 3;
      // Runs ten times, i from 0 to 9, with an empty body, leaving the XOR above as the only
      // lasting effect on the object.
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void busyWait(){
			 checksum ^= 37;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

      void pauseBriefly(){
          checksum ^= 96;
          for (int i = 0; i < 10; i = i + 1) {
          }
      }

	  void spinDelay(){
			 checksum ^= 59;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void waitCycles(){
			 checksum ^= 54;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

   void spinWait(){
			 checksum ^= 30;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void burnCycles(){
			 checksum ^= 92;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void yieldLoop(){
			 checksum ^= 98;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void throttleLoop(){
			 checksum ^= 40;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void delayLoop(){
			 checksum ^= 25;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void pollLoop(){
			 checksum ^= 78;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  /**
	   * Like the other failure methods, it throws on every call; a caller that catches the
	   * exception still sees checksum changed by 50.
	   */
	  void throwFailure(){
			 checksum ^= 50;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  void abortWithFailure(){
			 // 96 also appears in pauseBriefly, so the two cancel: starting from 0, 0 ^ 96 = 96
			 // and then 96 ^ 96 = 0.
			 checksum ^= 96;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

}
