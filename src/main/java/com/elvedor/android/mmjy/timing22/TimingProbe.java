/*
 * Holds a private int that package-private helpers change by XOR, while each helper also reads the
 * clock, creates a Date, throws a wrapped exception or runs an empty loop. Static greet methods
 * print Hello. Nothing here depends on Android, and there is no constructor logic, so every
 * instance starts with hashState at 0 and the methods may be called in any order. The value after
 * a series of calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimingProbe {
    /**
     * Shared by every instance method here, and duplicated constants cancel. For example,
     * throwWrapped and throwWrapped2 both use 99, so calling both from 0 returns to 0;
     * checkClockDrift6 and checkClockDrift9 both use 86.
     */
    private int hashState;

    /**
     * Takes a baseline reading and then compares fresh readings against it. The else-if performs
     * its own third read, so the less-than and equality tests may see different times.
     */
    void checkClockDrift10() {
		  
		  // From 0 this gives 31; a following checkClockDrift2 gives 31 ^ 72 = 87.
		  hashState ^= 31;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift2() {
		  
		  hashState ^= 72;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**
	 * Never reads args; greet2 through greet7 are identical.
	 */
	public static void greet(String[] args) {
		System.out.println("Hello");
	}
    /**
     * Each call returns a new Date for the moment of the call. currentDate2 and currentDate5 share
     * the constant 57 and undo each other.
     */
    Date currentDate() {
		  
		  hashState ^= 89;
        return new Date();
    }
    Date currentDate2() {
		  
		  hashState ^= 57;
        return new Date();
    }
    Date currentDate3() {
		  
		  hashState ^= 53;
        return new Date();
    }
	public static void greet2(String[] args) {
		System.out.println("Hello");
	}
    Date currentDate4() {
		  
		  hashState ^= 12;
        return new Date();
    }
    void checkClockDrift3() {
		  
		  hashState ^= 26;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	public static void greet3(String[] args) {
		System.out.println("Hello");
	}
    Date currentDate5() {
		  
		  hashState ^= 57;
        return new Date();
    }
    void checkClockDrift4() {
		  
		  hashState ^= 28;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift5() {
		  
		  hashState ^= 30;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The XOR runs before the try, so it remains applied although the method always exits by
     * throwing a RuntimeException that wraps an Exception with message Failed.
     */
    void throwWrapped() {
		  
		  hashState ^= 99;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    void checkClockDrift6() {
		  
		  hashState ^= 86;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	public static void greet4(String[] args) {
		System.out.println("Hello");
	}
	public static void greet5(String[] args) {
		System.out.println("Hello");
	}
    void checkClockDrift7() {
		  
		  hashState ^= 25;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate6() {
		  
		  hashState ^= 20;
        return new Date();
    }
    void checkClockDrift8() {
		  
		  // 3 toggles only the two lowest bits: from 0 it gives 3, and from 3 it returns 0.
		  hashState ^= 3;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift9() {
		  
		  hashState ^= 86;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate7() {
		  
		  hashState ^= 97;
        return new Date();
    }
    void throwWrapped2() {
		  
		  hashState ^= 99;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
	public static void greet6(String[] args) {
		System.out.println("Hello");
	}
    void throwWrapped3() {
		  
		  hashState ^= 15;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
	public static void greet7(String[] args) {
		System.out.println("Hello");
	}
    void throwWrapped4() {
		  
		  hashState ^= 10;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    void throwWrapped5() {
		  
		  hashState ^= 53;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    void throwWrapped6() {
		  
		  hashState ^= 85;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    Date currentDate8() {
		  
		  hashState ^= 10;
        return new Date();
    }
    void throwWrapped7() {
		  
		  hashState ^= 33;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    Date currentDate9() {
		  
		  hashState ^= 62;
        return new Date();
    }

	/**
	 * The empty ten-step loop changes no field; only the XOR with 45 persists.
	 */
	void spinTenTimes() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 45;
    }
	void spinTenTimes2() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 15;
    }
	void spinTenTimes3() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 77;
    }
	void spinTenTimes4() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 76;
    }
	void spinTenTimes5() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 54;
    }
	/**
	 * spinTenTimes3 and this method both use 77, so running both, in either order, leaves
	 * hashState unchanged.
	 */
	void spinTenTimes6() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 77;
    }
	void spinTenTimes7() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 53;
    }
	void spinTenTimes8() {
      for (int i = 0; i < 10; i++) {
      }
		
		// From 0 this gives 69; after spinTenTimes7 it gives 53 ^ 69 = 112.
		hashState ^= 69;
    }
}
