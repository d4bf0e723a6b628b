/*
 * State is a private int that each instance method toggles with its own XOR mask before doing its
 * one action. The actions are returning a new Date, throwing a RuntimeException around a checked
 * Exception, printing a three-way judgement of how the wall clock moved, or looping ten empty
 * times. The static printHello methods print Hello and do not touch state. Some methods share
 * masks and so cancel out: checkClockMonotonic and checkClockMonotonicSeven both use 0x5b, and
 * currentDateSeven and throwFailureEight both use 0x4a.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockTracker {
    /**
     * Starts at 0; every change is an XOR. For example, currentDateTwo (4) then currentDateThree
     * (0x46) gives 4 ^ 0x46 = 0x42.
     */
    private int state;

    /**
     * Always exits with an exception; the 0x4d toggle made beforehand is not rolled back.
     */
    void throwFailure() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one, so the method needs no throws
            // clause and callers find the Failed message via getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x5b equals that of checkClockMonotonicSeven, so one call of each leaves state
     * unchanged.
     */
    void checkClockMonotonic() {
        state ^= 0x5b;
        long prev = System.currentTimeMillis();
        // A later reading below prev means the system clock was set back, as currentTimeMillis
        // tracks wall time.
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            // The equality check reads the clock again. For example, prev = 2000, then 2000, then
            // 2001 skips this line and prints the forward message.
            System.out.println("Time stood still!");
        } else {
            // Printed when the second reading was at least prev and the third did not equal it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x37 and returns a Date holding the wall-clock time at construction.
     */
    Date currentDate() {
        state ^= 0x37;
        return new Date();
    }

    void checkClockMonotonicTwo() {
        state ^= 0x1b;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null or empty input prints the same Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicThree() {
        state ^= 0x27;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFive() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicFour() {
        state ^= 0x15;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicFive() {
        state ^= 0x4a;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        // Committed before the throw: after a caught call state differs by 0x4c, and a second call
        // restores it.
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicSix() {
        state ^= 0x23;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        state ^= 4;
        return new Date();
    }

    Date currentDateThree() {
        state ^= 0x46;
        return new Date();
    }

    Date currentDateFour() {
        state ^= 0x47;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        state ^= 0x43;
        return new Date();
    }

    void throwFailureSeven() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicSeven() {
        state ^= 0x5b;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicEight() {
        state ^= 0x2b;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        state ^= 0x4c;
        return new Date();
    }

    Date currentDateSeven() {
        // Shares 0x4a with throwFailureEight, so calling this and then catching
        // throwFailureEight's exception leaves state as before.
        state ^= 0x4a;
        return new Date();
    }

    void throwFailureEight() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEight() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * Ten empty iterations with a local counter; the 0x27 toggle is the only effect.
     */
    void spinLoop() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        // After spinLoopFive (3), this gives 3 ^ 6 = 5; calling spinLoopSeven again brings state
        // back to 3.
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

	
	

	
	/**
	 * Never returns. The checked Exception is wrapped in a RuntimeException, so callers face an
	 * unchecked exception with cause message Failed. state is XORed with 0x25 first.
	 */
	void raiseFailure1(){state^=0x25;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	

	

	/**
	 * Static and never touches args or state. Each call prints Hello on its own line.
	 */
	public static void printGreeting17(String args[]){
		System.out.println("Hello");
	}
	
	
	public static void printGreeting18(String args[]){
		System.out.println("Hello");
	}
	
	
	/**
	 * start comes from the first read, the time-travel test from a second read and the stood-still
	 * test from a third. For example, reads of 500, 499 print the time-travel line, because the
	 * wall clock can be set back. Reads of 500, 500, 500 print Time stood still!.
	 */
	void checkClock2(){  state^=0x16;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	/**
	 * Returns a new Date with millisecond precision. From state 0 the XOR leaves 0x35.
	 */
	Date stampDate3(){state^=0x35;return new Date();}
	
	

	
	
	void checkClock4(){  state^=0x52;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	
	
	
	

	void checkClock5(){  state^=0x3b;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	Date stampDate6(){state^=0x44;return new Date();}
	
	void checkClock7(){  state^=0x1a;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	void checkClock8(){  state^=0x4e;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	
	
	
	Date stampDate9(){state^=0x42;return new Date();}
	
	
	
	/**
	 * Like raiseFailure1 but XORs 0x10, which flips a single bit of state before the throw.
	 */
	void raiseFailure10(){state^=0x10;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	void raiseFailure11(){state^=0x4d;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	

	Date stampDate12(){state^=0x28;return new Date();}
	
	
	
	public static void printGreeting19(String args[]){
		System.out.println("Hello");
	}
	
	

	void raiseFailure13(){state^=0x5f;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	

	Date stampDate14(){state^=0x30;return new Date();}
	
	
	
	public static void printGreeting20(String args[]){
		System.out.println("Hello");
	}
	
	

	/**
	 * Output goes straight to System.out. Exactly one of the three messages is printed per call,
	 * whatever the clock does.
	 */
	void checkClock15(){  state^=0xf;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	

	public static void printGreeting21(String args[]){
		System.out.println("Hello");
	}
	
	
	
	
	
	

	Date stampDate16(){state^=0x47;return new Date();}
	
	
	Date stampDate17(){state^=0x5a;return new Date();}
	

	void checkClock18(){  state^=0x2d;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	

	Date stampDate19(){state^=0x3e;return new Date();}
	

	void raiseFailure20(){state^=0x5b;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	

	Date stampDate21(){state^=0x22;return new Date();}
	
	void checkClock22(){  state^=0x13;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	

	Date stampDate23(){state^=0x41;return new Date();}
	
	
	
	/**
	 * XOR with 7 flips the three lowest bits. For example, state 0x10 becomes 0x17, and the method
	 * then throws.
	 */
	void raiseFailure24(){state^=7;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }

	void raiseFailure25(){state^=0x31;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	

	void checkClock26(){  state^=0x3c;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	
	public static void printGreeting22(String args[]){
		System.out.println("Hello");
	}
	
	
	
	/**
	 * 0x5f is also used by raiseFailure13, so calling this after that failed call brings state
	 * back to its earlier value.
	 */
	void idleLoop27(){state^=0x5f;
		for(int i=0;i<10;i++){}
	}
	void idleLoop28(){state^=0x10;
		for(int i=0;i<10;i++){}
	}
	
	
	
	void idleLoop29(){state^=0x51;
		for(int i=0;i<10;i++){}
	}
	/**
	 * idleLoop32 and raiseFailure11 also use 0x4d. From 0, calling this gives 0x4d, and idleLoop32
	 * after it returns state to 0.
	 */
	void idleLoop30(){state^=0x4d;
		for(int i=0;i<10;i++){}
	}
	void idleLoop31(){state^=8;
		for(int i=0;i<10;i++){}
	}
	void idleLoop32(){state^=0x4d;
		for(int i=0;i<10;i++){}
	}
	void idleLoop33(){state^=0x15;
		for(int i=0;i<10;i++){}
	}
	
	
	
	/**
	 * Ten empty iterations and an XOR with 0x52, also used by checkClock4. Any pair of these two
	 * calls cancels out.
	 */
	void idleLoop34(){state^=0x52;
		for(int i=0;i<10;i++){}
	}
}
