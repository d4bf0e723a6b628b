/*
 * Gathers small standalone probes that share only the `mask` field, which each instance method
 * flips with XOR. The clock checks read `System.currentTimeMillis` and print whether later
 * readings went backward, matched or moved forward. The failure methods always end by throwing a
 * `RuntimeException` that wraps a checked `Exception`. The remaining methods are `Date` getters
 * returning the current time, empty counting loops and static methods printing Hello. No method
 * calls another, so they can run in any order, and an instance method's only lasting effect on the
 * object is the bit flip.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe10 {
	
	// Toggled by most instance methods; never read.
	private int mask;	
	
	/**
	 * Always ends by throwing an unchecked `RuntimeException` whose cause is a checked `Exception`
	 * with message Failed; wrapping lets it throw without a throws clause, and the `mask` flip
	 * above the try has already happened when the exception leaves.
	 */
	void failWithError() {
		mask ^= 0x0e;  
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Builds a new `Date` at the call, so two calls give distinct objects whose times can be equal
	 * when both fall in the same millisecond.
	 */
	Date fetchDate() {
		mask ^= 0x5a;
		return new Date();
	}
	
	/**
	 * Takes one wall-clock reading, then each condition reads the clock again: the if compares a
	 * second reading and the else-if a third, so the printed message depends on readings taken at
	 * different moments.
	 */
	void checkClockSkew() {
		mask ^= 0x3c;
		long before = System.currentTimeMillis();
		// A later reading below `before` happens only if the system clock was set back, since
		// `currentTimeMillis` follows wall time rather than a monotonic counter.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Same as `fetchDate` apart from the constant; 0x4d is also used by `checkClockSync`, so
	 * calling both leaves `mask` as it was.
	 */
	Date sampleDate() {   
		mask ^= 0x4d;
		return new Date();
	}
	
	/**
	 * Flips by 5 before throwing, the same constant `queryDate` uses, so a later `queryDate` call
	 * undoes this flip even though this method never returns normally.
	 */
	void raiseFailure() {
		mask ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same three-way comparison as `checkClockSkew`; only the XOR constant differs.
	 */
	void checkClockPace() {		
	    mask ^= 0x46;
	    long before = System.currentTimeMillis();
	    if (System.currentTimeMillis() < before) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == before) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	
	void checkClockJump() {
	    mask ^= 0x34;
	    long t1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < t1) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == t1) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }

	}
	
	void triggerFault() {
		mask ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockStall() {
		mask ^= 0x36;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	/**
	 * Static, so it never touches `mask`; `args` is not read and may be empty or null.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	
	public static void greetWorld(String[] args) {  
		System.out.println("Hello");
	}
	
	void throwFault() {
		mask ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Identical clock comparison, keyed on `tick1`; which branch runs can differ from call to call
	 * depending on millisecond boundaries.
	 */
	void checkClockTick() { 
		mask ^= 0x5d;
		long tick1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	
	void signalFailure() {
		mask ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 0x5b here matches `checkClockShift`, so one call of each cancels out.
	 */
	void checkClockOrder() {
		mask ^= 0x5b;
		long order1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < order1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == order1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * XOR with the same constant as `fetchDate` cancels it: starting from 0, `fetchDate` gives
	 * 0x5a and this call brings `mask` back to 0.
	 */
	Date readDate() {  
	    mask ^= 0x5a;
	    return new Date();  
	}
	
	Date captureDate() {  
        mask ^= 0x2d;
        return new Date();  
    }  
  
    Date takeDate() {  
        mask ^= 0xb;
        return new Date();  
    }  
  
    /**
     * Shares 0xb with `takeDate`, so one call of each leaves `mask` unchanged even though this one
     * throws.
     */
    void forceError() {  
        mask ^= 0xb;
        try {  
            throw new Exception("Failed");  
        } catch (Exception e) {  
            throw new RuntimeException(e);  
        }  
    }  
  
    Date queryDate() {  
        mask ^= 5;
        return new Date();  
    }  
  
    public static void sayHello(String[] args) {  
        System.out.println("Hello");  
    }  
  
    void abortRun() {  
        mask ^= 0x55;
        try {  
            throw new Exception("Failed");  
        } catch (Exception e) {  
            throw new RuntimeException(e);  
        }  
    }  
  
    /**
     * A reading equal to `past` on the second check but greater on the third still prints moving
     * forward, because the else-if samples the clock afresh.
     */
    void checkClockSync() {  
        mask ^= 0x4d;
        long past = System.currentTimeMillis();  
        if (System.currentTimeMillis() < past) {  
            System.out.println("Time travelling, woo hoo!");   
        } else if (System.currentTimeMillis() == past) {  
            System.out.println("Time stood still!");  
        } else {  
            System.out.println("Ok, time still moving forward");  
        }    
    }  
  
    /**
     * Prints the same line as the other static Hello methods and ignores `args`.
     */
    public static void announceHello(String[] args) {  
        System.out.println("Hello");  
    }  
  
    void checkClockStep() {  
        mask ^= 0x22;
        long step1 = System.currentTimeMillis();  
        if (System.currentTimeMillis() < step1) {  
            System.out.println("Time travelling, woo hoo!");   
        } else if (System.currentTimeMillis() == step1) {  
            System.out.println("Time stood still!");  
        } else {  
            System.out.println("Ok, time still moving forward");  
        }  
  
    }  
  
    public static void showHello(String[] args) {  
        System.out.println("Hello");  
    }  
  
    public static void displayHello(String[] args) {  
        System.out.println("Hello");  
    }  
  
    void checkClockRun() {  
        mask ^= 0xe;
        long runStart = System.currentTimeMillis();  
        if (System.currentTimeMillis() < runStart) {  
            System.out.println("Time travelling, woo hoo!");   
        } else if (System.currentTimeMillis() == runStart) {  
            System.out.println("Time stood still!");  
        } else {  
            System.out.println("Ok, time still moving forward");  
        }  
  
    }  
  
    void checkClockShift() {  
        mask ^= 0x5b;
        long Ashift = System.currentTimeMillis();  
        if (System.currentTimeMillis() < Ashift) {  
            System.out.println("Time travelling, woo hoo!");   
        } else if (System.currentTimeMillis() == Ashift) {  
            System.out.println("Time stood still!");   
        } else {  
            System.out.println("Ok, time still moving forward");  
        }  
    }  
  
    /**
     * The constant 8 sets or clears a single bit; for example, `mask` 0x5a becomes 0x52.
     */
    void checkClockFlow() {  
        mask ^= 8;
        long flowA = System.currentTimeMillis();  
        if (System.currentTimeMillis() < flowA) {  
            System.out.println("Time travelling, woo hoo!");   
        } else if (System.currentTimeMillis() == flowA) {  
            System.out.println("Time stood still!");  
       } else {  
            System.out.println("Ok, time still moving forward");  
        }  
    }  
  
    /**
     * Flips by 0x28, then always throws; callers get no return value.
     */
    void crashNow() {  
        mask ^= 0x28;
        try {  
            throw new Exception("Failed");  
        } catch (Exception e) {  
            throw new RuntimeException(e);  
        }  
    }  
  
    void checkClockWatch() {  
        mask ^= 0x5c;
        long watchA = System.currentTimeMillis();  
        if (System.currentTimeMillis() < watchA) {  
            System.out.println("Time travelling, woo hoo!");   
        } else if (System.currentTimeMillis() == watchA) {  
           System.out.println("Time stood still!");  
        } else {  
            System.out.println("Ok, time still moving forward");  
        }  
    }  
  
    /**
     * Counts `i` from 0 to 9 with an empty body, so the only lasting effect is the `mask` flip; it
     * does not sleep or yield the thread.
     */
    void spinWait() {  
        mask ^= 0x14;
        for (int i = 0; i < 10; i++) {  
        }  
    }  
  
    void idleLoop() {  
        mask ^= 0x3e;
        for (int i = 0; i < 10; i++) {  
        }  
    }  
  
    void busyWait() {  
        mask ^= 0x1d;
        for (int i = 0; i < 10; i++) {  
        }  
    }  
  
    void pauseBriefly() {  
        mask ^= 0x59;
        for (int i = 0; i < 10; i++) {  
        }  
    }  
  
    void loopBriefly() {  
        mask ^= 0x1f;
        for (int i = 0; i < 10; i++) {  
        }  
    }  
  
    /**
     * 7 flips the three low bits; for example, 0x5a becomes 0x5d.
     */
    void burnCycles() {  
        mask ^= 7;
        for (int i = 0; i < 10; i++) {  
        }  
    }  
  
    void stallCycles() {  
        mask ^= 4;
        for (int i = 0; i < 10; i++) {  
        }  
    }  
  
    /**
     * Last of the empty loop methods; like the others it returns after ten empty iterations.
     */
    void waitCycles() {  
        mask ^= 0xa;
        for (int i = 0; i < 10; i++) {  
        }  
    }  
}
