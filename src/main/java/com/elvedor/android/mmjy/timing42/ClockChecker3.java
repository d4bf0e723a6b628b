/*
 * Groups instance methods that each first flip bits of a private int with XOR and then do one
 * small job: compare successive System.currentTimeMillis readings and print which way the clock
 * moved, return a new Date, throw an unchecked exception, or run an empty ten-step loop. Static
 * printHello variants print "Hello" and cannot reach the field. The methods share no state but
 * checksum and need no order of calls.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockChecker3 {

	/**
	 * Running XOR of the constants applied by each called instance method; it starts at 0, and
	 * since XOR is its own inverse, an even number of calls to one method leaves no trace of it.
	 */
	private int checksum;
	 /** 
     * 用于判断系统时钟是否正确
     */
    void checkClock() {
		// Example from a fresh object: one call gives 0 ^ 81 = 81, a following failWithError gives
		// 81 ^ 75 = 26, and a second checkClock gives 26 ^ 81 = 75.
		checksum ^= 81;
        // Baseline reading; each test below calls the clock again instead of keeping a second
        // value, so the two tests may compare against different instants.
        long lastTimerCheck = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < lastTimerCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTimerCheck) {
            // Reached when the next reading falls in the same millisecond, which is common because
            // the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test matched, for example when the millisecond ticked over
            // between the readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    
	/**
	 * Static, so it leaves checksum alone; the args array is never read, so null is accepted.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
    
    
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; it never returns normally.
     */
    void failWithError() {
    	// Runs before the throw, so the XOR stays applied even though the call fails.
    	checksum ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method declare no throws clause; callers can reach the original
            // exception with getCause.
            throw new RuntimeException(e);
        }
    }

    
    
    
	public static void printHelloAgain(String[] args) {
		System.out.println("Hello");
	}
    
	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}

    /**
     * Returns a fresh Date holding the current time at millisecond precision; every call allocates
     * a new object.
     */
    Date currentDate() {
    	checksum ^= 17;
        return new Date();
    }
    
    /** 
     * 用于判断系统时钟是否正确
     */
    void checkClockAgain() {
		checksum ^= 33;
        long lastTimerCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimerCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTimerCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDateAgain() {
    	checksum ^= 3;
        return new Date();
    }
    
    
    void failWithErrorAgain() {
    	checksum ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /** 
     * 用于判断系统时钟是否正确
     */
  void checkClockThird() {
		// Same clock comparison as checkClock; only the XOR constant, 89, differs.
		checksum ^= 89;
      long lastTimerCheck = System.currentTimeMillis();
      if (System.currentTimeMillis() < lastTimerCheck) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == lastTimerCheck) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
   
   
   Date currentDateThird() {
   	checksum ^= 79;
       return new Date();
   }
   
   
   void failWithErrorThird() {
   	checksum ^= 73;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }
   

	 /** 
    * 用于判断系统时钟是否正确
    */
  void checkClockFourth() {
		checksum ^= 10;
      long lastTimerCheck = System.currentTimeMillis();
      if (System.currentTimeMillis() < lastTimerCheck) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == lastTimerCheck) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  
  /** 
   * 用于判断系统时钟是否正确
   */
 void checkClockFifth() {
		checksum ^= 25;
     long lastTimerCheck = System.currentTimeMillis();
     if (System.currentTimeMillis() < lastTimerCheck) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == lastTimerCheck) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 
 
	public static void printHelloFifth(String[] args) {
		System.out.println("Hello");
	}

  
  void failWithErrorFourth() {
  	// As in failWithError, the XOR with 51 is committed before the exception propagates.
  	checksum ^= 51;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  
  
	public static void printHelloSixth(String[] args) {
		System.out.println("Hello");
	}
  
  
  void failWithErrorFifth() {
  	checksum ^= 62;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  
  /** 
   * 用于判断系统时钟是否正确
   */
  void checkClockSixth() {
		checksum ^= 72;
      long lastTimerCheck = System.currentTimeMillis();
      if (System.currentTimeMillis() < lastTimerCheck) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == lastTimerCheck) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  void failWithErrorSixth() {
  	checksum ^= 28;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  
  
  /** 
   * 用于判断系统时钟是否正确
   */
  void checkClockSeventh() {
		checksum ^= 88;
      long lastTimerCheck = System.currentTimeMillis();
      if (System.currentTimeMillis() < lastTimerCheck) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == lastTimerCheck) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  Date currentDateFourth() {
  	checksum ^= 98;
      return new Date();
  }
  
  /** 
   * 用于判断系统时钟是否正确
   */
  void checkClockEighth() {
		checksum ^= 35;
      long lastTimerCheck = System.currentTimeMillis();
      if (System.currentTimeMillis() < lastTimerCheck) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == lastTimerCheck) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  void failWithErrorSeventh() {
  	checksum ^= 43;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  /**
   * Calling failWithErrorSeventh and then this one leaves checksum changed by 43 ^ 61 = 22, even
   * though both calls throw.
   */
  void failWithErrorEighth() {
  	checksum ^= 61;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  
  
  /** 
   * 用于判断系统时钟是否正确
   */
  void checkClockNinth() {
		checksum ^= 53;
      long lastTimerCheck = System.currentTimeMillis();
      if (System.currentTimeMillis() < lastTimerCheck) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == lastTimerCheck) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * Like currentDate but XORs 97; two Dates from successive calls may hold equal times if taken in
   * the same millisecond.
   */
  Date currentDateFifth() {
  	checksum ^= 97;
      return new Date();
  }
  
  Date currentDateSixth() {
  	checksum ^= 52;
      return new Date();
  }
  
  /**
   * Has no effect beyond the XOR with 69: the loop body is the empty statement after the for
   * header, so it only counts i from 0 to 10.
   */
  void spinIdle() {
    	checksum ^= 69;
        for (int i=0; i < 10; i++);
    }
  void spinIdleSecond() {
    	checksum ^= 14;
        for (int i=0; i < 10; i++);
    }
  void spinIdleThird() {
    	checksum ^= 34;
        for (int i=0; i < 10; i++);
    }
  void spinIdleFourth() {
    	checksum ^= 50;
        for (int i=0; i < 10; i++);
    }
  void spinIdleFifth() {
    	checksum ^= 49;
        for (int i=0; i < 10; i++);
    }
  void spinIdleSixth() {
    	checksum ^= 13;
        for (int i=0; i < 10; i++);
    }
  void spinIdleSeventh() {
    	checksum ^= 56;
        for (int i=0; i < 10; i++);
    }
  void spinIdleEighth() {
    	checksum ^= 12;
        for (int i=0; i < 10; i++);
    }
  void spinIdleNinth() {
    	checksum ^= 95;
        for (int i=0; i < 10; i++);
    }
  void spinIdleTenth() {
    	checksum ^= 32;
        for (int i=0; i < 10; i++);
    }
  void spinIdleEleventh() {
    	// The constant 24 differs from every other constant in this class, so no other single call
    	// can cancel its effect on checksum.
    	checksum ^= 24;
        for (int i=0; i < 10; i++);
    }

}
