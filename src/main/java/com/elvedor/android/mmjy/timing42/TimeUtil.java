/*
 * Holds the same kinds of helpers as the other classes in the package, on a plain object with no
 * Android ties. Each instance method XORs its own constant into the private checksum, then returns
 * a new Date, prints the outcome of comparing successive clock readings, runs an empty ten-step
 * loop or throws. The checksum is the only shared state, so instances are independent and one
 * instance's calls never change another's value. Static methods only print Hello.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeUtil {
	
	/**
	 * Private and per instance, starting at 0. snapshotDate and nowStamp both XOR 2, so calling
	 * both once from 0 gives 2 and then 0; forwardFailure and currentTimestamp share 46 in the
	 * same way.
	 */
	private int checksum;

  void wrapFailure(){
			 // Changed before the exception is raised, so even a call that ends in a
			 // RuntimeException leaves checksum flipped by 35.
			 checksum ^= 35;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              // The checked Exception becomes the cause, so code catching RuntimeException can
              // still reach its Failed message through getCause().
              throw new RuntimeException(e);
          }
      }

	  void rethrowFailure(){
			 checksum ^= 21;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  Date currentDate(){
			 checksum ^= 45;
      // A new Date per call; because Date is mutable, returning a fresh one means callers never
      // share one instance.
      Date now = new Date();
      return now;
  }

  void escalateFailure(){
			 checksum ^= 14;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  public static void sayHello(String[] args) {

      // Output goes to System.out; args is not read, so any array, empty or null, gives the same
      // single line.
      System.out.println("Hello");
      
      
  }
	  void throwFailure(){
			 checksum ^= 58;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  Date snapshotDate(){
			 checksum ^= 2;
      Date snapNow = new Date();
      return snapNow;
  }

  public static void greetUser(String[] args) {

      System.out.println("Hello");
      
      
  }

  
  Date nowStamp(){
			 checksum ^= 2;
      Date nowStamp = new Date();
      return nowStamp;
  }

  void checkClockDrift(){
			 checksum ^= 54;
      // timeNow is the baseline; the branches below each take a fresh reading rather than reusing
      // one.
      long timeNow = System.currentTimeMillis();
      // Less-than is true only if the wall clock was set back between readings. Equality holds
      // when both reads fall in the same millisecond, and otherwise the clock advanced. Example:
      // 5000 then 4990 prints the time-travelling line.
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

      Date fetchDate(){
			 checksum ^= 67;
          Date nowFetched = new Date();
          return nowFetched;
      }

	  void verifyClockMonotonic(){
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

	  public static void announceHello(String[] args) {

          System.out.println("Hello");
          
          
      }
	  void compareSystemClock(){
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

	  void raiseFailure(){
			 checksum ^= 10;
          try {
              throw new Exception("Failed");
          } catch (Exception e){
              throw new RuntimeException(e);
          }
      }

	  public static void printGreeting(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  Date currentInstant(){
			 checksum ^= 7;
      Date instantNow = new Date();
      return instantNow;
  }

	  Date sampleDate(){
			 checksum ^= 19;
      Date sampleNow = new Date();
      return sampleNow;
  }

	  void reportFailure(){
			 checksum ^= 8;
          try {
              throw new Exception("Failed");
          } catch (Exception e){
              throw new RuntimeException(e);
          }
      }

	  void checkClockRate(){
			 checksum ^= 71;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void checkClockSync(){
			 checksum ^= 11;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

      public static void greetWorld(String[] args) {

          System.out.println("Hello");
          
          
      }
	  void bubbleFailure(){
			 checksum ^= 57;
          try {
              throw new Exception("Failed");
          } catch (Exception e){
              throw new RuntimeException(e);
          }
      }

	  public static void displayHello(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  public static void logHello(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  void forwardFailure(){
			 checksum ^= 46;
          try {
              throw new Exception("Failed");
          } catch (Exception e){
              throw new RuntimeException(e);
          }
      }

	  public static void showHello(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  void chainFailure(){
			 checksum ^= 39;
          try {
              throw new Exception("Failed");
          } catch (Exception e){
              throw new RuntimeException(e);
          }
      }

	  Date currentTimestamp(){
			 checksum ^= 46;
      Date nowStamp = new Date();
      return nowStamp;
  }

	  Date fetchTimestamp(){
			 checksum ^= 32;
          Date fetchedNow = new Date();
          return fetchedNow;
      }

	  public static void printHello(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  void relayFailure(){
			 checksum ^= 82;
          try {
              throw new Exception("Failed");
          } catch (Exception e){
              throw new RuntimeException(e);
          }
      }

	  Date sampleStamp(){
			 // 47 is used once in this class, so its effect on checksum can only be undone by
			 // calling sampleStamp again.
			 checksum ^= 47;
      Date sampleNow = new Date();
      return sampleNow;
  }

	  Date readStamp(){
			 checksum ^= 88;
          Date readNow = new Date();
          return readNow;
      }

	  void abortWithFailure(){
			 // Always throws, so any caller must handle or propagate the RuntimeException;
			 // execution never continues past this call.
			 checksum ^= 53;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  void checkClockSkewRate(){
			 checksum ^= 41;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void checkClockOrder(){
			 checksum ^= 34;
      // Same comparison as checkClockDrift under a different constant, 34; the message printed
      // does not affect checksum or any return value, since the method returns nothing.
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void idleSpin(){
			 checksum ^= 97;
      // Ten passes over an empty body; the count is fixed, so the method does the same work on
      // every call.
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void busyWait(){
			 checksum ^= 29;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

    void pauseBriefly() {
        // 95 matches no other constant in this class, so calling pauseBriefly twice restores
        // checksum.
        checksum ^= 95;
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
}
