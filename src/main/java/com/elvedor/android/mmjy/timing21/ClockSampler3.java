/*
 * Keeps one int state per instance. Each instance method flips it with a fixed XOR mask before its
 * fixed action: throwing a wrapped exception, printing which of three clock-reading cases held,
 * returning a fresh Date, or counting a local loop to ten. The many static printHello methods only
 * print and cannot touch state. The methods are independent, so no call order is required, and a
 * repeated mask cancels itself.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Starts at 0. Since x ^ m ^ m = x, currentDate4, currentDate2 and wrapFailure2, which all use
     * 0x1b, leave it unchanged after any two of them run.
     */
    private int state;

    /**
     * Applies its mask, then always throws a RuntimeException wrapping the checked Exception; the
     * throw does not roll back the toggle.
     */
    void wrapFailure1() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 4 flips only bit 2, so a state of 0x13 (after wrapFailure1) becomes 0x17.
     */
    Date currentDate1() {
        state ^= 4;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Declared ahead of currentDate2 and currentDate3 but behaves the same way: only the mask
     * changes, and it returns the current time as a new object.
     */
    Date currentDate4() {
        state ^= 0x1b;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * Reads t1 once and re-reads the clock for each test, so the equality branch checks a third
     * sample; with t1 = 2000, reads of 2000 and then 2001 print the forward message.
     */
    void compareClock1() {
        state ^= 0x12;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            // Happens only when the system clock was moved back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            // Covers any third read other than t1, including one below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x1b;
        return new Date();
    }

    void wrapFailure2() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x22;
        return new Date();
    }

    void compareClock2() {
        state ^= 0x17;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 9;
        return new Date();
    }

    /**
     * Static, and the body never uses args, so any value, including null, is accepted.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0x35;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x5b;
        return new Date();
    }

    void wrapFailure3() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void compareClock3() {
        state ^= 0x54;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void compareClock4() {
        state ^= 0x12;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 1 flips only the lowest bit, so this call changes the parity of state: an even value
     * becomes odd and vice versa.
     */
    void compareClock5() {
        state ^= 1;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure4() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0xa flips bits 1 and 3; for example, 0 becomes 0xa.
     */
    void wrapFailure5() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    /**
     * Can be called any number of times; it prints one line each time and never changes state.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x49;
        return new Date();
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with a local counter; after the loop, the state toggle is the only
     * effect left.
     */
    void spinLoop1() {
        state ^= 0x48;
        // The increment is in the body rather than the header, and it is what moves i toward 10.
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 0x32;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 0x35;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 0x38;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    /**
     * spinLoop5 and spinLoop6 share mask 0x42, so calling both in a row leaves state as it was.
     */
    void spinLoop5() {
        state ^= 0x42;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop6() {
        state ^= 0x42;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop7() {
        state ^= 0x21;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop8() {
        state ^= 0x63;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    /**
     * A state of 0x63 (after spinLoop8) becomes 0x01 here, since 0x63 ^ 0x62 = 0x01.
     */
    void spinLoop9() {
        state ^= 0x62;
        for(int i = 0; i < 10;) {
            i++;
        }
    }
	/**
	 * Returns a new Date holding the time of the call.
	 */
	Date snapshotDate(){
		state = state ^ 0x44;
		return new Date();
	}

                public static void printSalute(String[] args) {
            		System.out.println("Hello");

        	}

	/**
	 * Mask 0x1f also belongs to sleepRound, so a call of each cancels out.
	 */
	void raiseTangled(){
		state = state ^ 0x1f;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseTangled) {
			// The wrapped cause keeps the "Failed" message, and callers get the original through
			// getCause().
			throw new RuntimeException(raiseTangled);
		}
	}

	void raiseRelay(){
		state = state ^ 0x16;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseRelay) {
			throw new RuntimeException(raiseRelay);
		}
	}

	/**
	 * Saves a base reading. Every later comparison reads the clock again instead of reusing one
	 * second sample.
	 */
	void checkClockSpan(){
		state = state ^ 0x50;
		long  horizonTimeMillis = System.currentTimeMillis();
		// Suppose the base is 500 and the next two readings are 500 and 500. The first test fails,
		// the equality test passes, and "Time stood still!" prints.
		if (System.currentTimeMillis() < horizonTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == horizonTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    // Reached when neither later reading was below or equal to the base, meaning the
        	    // clock had advanced by the time of the equality check.
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printHola(String[] args) {
            		System.out.println("Hello");

        	}

	void raiseDelayed(){
		state = state ^ 0x3f;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseDelayed) {
			throw new RuntimeException(raiseDelayed);
		}
	}

	void checkClockFlow(){
		state = state ^ 0x19;
		long  digitTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < digitTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == digitTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printSalam(String[] args) {
            		System.out.println("Hello");

        	}

	void raiseSuspended(){
		state = state ^ 0x63;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseSuspended) {
			throw new RuntimeException(raiseSuspended);
		}
	}

	Date snapshotTicks(){
		state = state ^ 0x4f;
		return new Date();
	}

	void raiseTrapped(){
		state = state ^ 0x12;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseTrapped) {
			throw new RuntimeException(raiseTrapped);
		}
	}

	/**
	 * Always ends in a RuntimeException, but the 0x44 flip has already been made. A caller that
	 * catches the exception and retries undoes that flip.
	 */
	void raiseGuarded(){
		state = state ^ 0x44;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseGuarded) {
			throw new RuntimeException(raiseGuarded);
		}
	}

	void checkClockPeriod(){
		state = state ^ 0x4;
		long  epochTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < epochTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == epochTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                /**
                 * Static and independent of the field. It ignores args and prints the same line on
                 * every call.
                 */
                public static void printNamaste(String[] args) {
            		System.out.println("Hello");

        	}

	Date snapshotOffset(){
		state = state ^ 0x2d;
		return new Date();
	}

                public static void printCiao(String[] args) {
            		System.out.println("Hello");

        	}

	void checkClockBias(){
		state = state ^ 0xb;
		long  orbitTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < orbitTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == orbitTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printYo(String[] args) {
            		System.out.println("Hello");

        	}

	Date snapshotWindow(){
		state = state ^ 0x3c;
		return new Date();
	}

                public static void printShalom(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printAhoy(String[] args) {
            		System.out.println("Hello");

        	}

                public static void printHeyThere(String[] args) {
            		System.out.println("Hello");

        	}

	/**
	 * Differs from the other clock checks only in its mask 0x54 and its local's name. The printed
	 * outcome does not depend on the field.
	 */
	void checkClockDelay(){
		state = state ^ 0x54;
		long  baseTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == baseTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	void checkClockBeat(){
		state = state ^ 0x16;
		long  intervalTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < intervalTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == intervalTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

                public static void printGreetings(String[] args) {
            		System.out.println("Hello");

        	}

	void checkClockSkew(){
		state = state ^ 0x4e;
		long  prevTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < prevTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
        	} else if (System.currentTimeMillis() == prevTimeMillis) {
			System.out.println("Time stood still!");
        	} else {
        	    System.out.println("Ok, time still moving forward");
        	}
	}

	/**
	 * raiseRelay, checkClockBeat and this method all use 0x16. After one call of each, the field
	 * shows 0x16 once, since 0x16 ^ 0x16 ^ 0x16 = 0x16.
	 */
	void raiseLayered(){
		state = state ^ 0x16;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseLayered) {
			throw new RuntimeException(raiseLayered);
		}
	}

	void raiseStacked(){
		state = state ^ 0x1c;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseStacked) {
			throw new RuntimeException(raiseStacked);
		}
	}

	/**
	 * Shares 0x12 with raiseTrapped and waitRound, so any two of these three cancel.
	 */
	void raiseCascaded(){
		state = state ^ 0x12;
          	try {
			throw new Exception("Failed");
		} catch (Exception raiseCascaded) {
			throw new RuntimeException(raiseCascaded);
		}
	}


	/**
	 * The loop has an empty body and a fixed bound of 10, so the 0xe flip is the method's only
	 * lasting effect.
	 */
	void idleRound() {
		state = state ^ 0xe;
		

        	for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
            
        	}
    	}

	void waitRound() {
		state = state ^ 0x12;
		

        	for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            
        	}
    	}

	void pauseRound() {
		state = state ^ 0x39;
		

        	for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            
        	}
    	}

	void stallRound() {
		state = state ^ 0x44;
		

        	for (int stallIdx = 0; stallIdx < 10; stallIdx++) {
            
        	}
    	}

	void parkRound() {
		state = state ^ 0x1c;
		

        	for (int parkIdx = 0; parkIdx < 10; parkIdx++) {
            
        	}
    	}

	void holdRound() {
		state = state ^ 0x45;
		

        	for (int holdIdx = 0; holdIdx < 10; holdIdx++) {
            
        	}
    	}

	void spinRound() {
		state = state ^ 0x37;
		

        	for (int spinIdx = 0; spinIdx < 10; spinIdx++) {
            
        	}
    	}

	void blockRound() {
		state = state ^ 0x59;
		

        	for (int blockIdx = 0; blockIdx < 10; blockIdx++) {
            
        	}
    	}

	void freezeRound() {
		// Flips only the lowest bit, so calling it toggles the field between odd and even.
		state = state ^ 0x1;
		

        	for (int freezeIdx = 0; freezeIdx < 10; freezeIdx++) {
            
        	}
    	}

	/**
	 * Last of the loop methods. It returns nothing and takes no input, so callers see only the
	 * field change.
	 */
	void sleepRound() {
		state = state ^ 0x1f;
		

        	for (int sleepIdx = 0; sleepIdx < 10; sleepIdx++) {
            
        	}
    	}
}
