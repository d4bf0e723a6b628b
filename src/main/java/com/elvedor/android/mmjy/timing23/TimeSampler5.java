/*
 * Offers the same kinds of members as TimeProbe9: getters that return a fresh Date for the current
 * wall-clock time, methods that compare repeated clock readings and print one of three messages,
 * methods that always end by throwing an unchecked exception, and short empty loops. All instance
 * methods share one piece of state, the private mixValue, which each toggles with its own constant
 * before doing anything else. The static greeting methods only print Hello. Calls are independent
 * and need no set-up order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeSampler5 {
	/**
	 * Zero until first changed. Several methods share a constant: checkClockSkew and
	 * checkTimeRange both XOR 2, so calling each once leaves the value unchanged, and
	 * checkDriftRate and throwTimeout behave the same way with 60.
	 */
	private int mixValue;
	
	Date getInitialDate() {
        mixValue ^= 12;
        // Each getter builds a new Date at the moment of the call. Two getters called back to back
        // may therefore hold equal or increasing millisecond values, or a smaller one if the
        // system clock was set back between them.
        return new Date();
    }

    Date getSampleDate() {
        mixValue ^= 47;
        return new Date();
    }

    Date getTickDate() {
        mixValue ^= 2;
        return new Date();
    }

    Date getSnapDate() {
        mixValue ^= 45;
        return new Date();
    }

    void throwTimeout() {
        // mixValue is updated first, and that change stays even though the call ends with an
        // exception.
        mixValue ^= 60;
        try {
            // Wrapping the checked Exception in a RuntimeException removes the need for a throws
            // clause; the method can never return, so a caller continues past it only by catching
            // the exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSyncError() {
        mixValue ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBaseDate() {
        mixValue ^= 83;
        return new Date();
    }

    void throwBadState() {
        mixValue ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWallClock() {
        mixValue ^= 59;
        // t0 is taken once, then each of the two comparisons takes its own fresh reading, so the
        // outcome reflects two different later instants.
        long t0 = System.currentTimeMillis();
        // Reached only if the wall clock is moved back after t0 was read, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads currentTimeMillis just as checkWallClock does, so it has the same three outcomes and
     * the same exposure to clock changes.
     */
    void checkMonotonic() {
        mixValue ^= 98;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    Date getElapsedDate() {
        mixValue ^= 90;
        return new Date();
    }

    
    /**
     * Static, ignores args and uses no instance state, so any array, including null, gives the
     * same single line of output.
     */
    public static void greetVisitor(String[] args){
    	System.out.println("Hello");
    }

    
    void checkDriftRate() {
        mixValue ^= 60;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPriorDate() {
        mixValue ^= 77;
        return new Date();
    }

    void checkDelayBound() {
        mixValue ^= 89;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 89 with checkDelayBound, so one call of each leaves mixValue where it
     * started.
     */
    void throwAbort() {
        mixValue ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAnchorDate() {
        mixValue ^= 43;
        return new Date();
    }

    Date getRefDate() {
        mixValue ^= 59;
        return new Date();
    }

    void throwRetry() {
        mixValue ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getFreshDate() {
        mixValue ^= 49;
        return new Date();
    }

    
    public static void printBanner(String[] args){
    	System.out.println("Hello");
    }

    
    void throwIllegal() {
        mixValue ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCancel() {
        mixValue ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwInterrupt() {
        mixValue ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixValue ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printSalute(String[] args){
    	System.out.println("Hello");
    }

    void checkTimeRange() {
        mixValue ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printNotice(String[] args){
    	System.out.println("Hello");
    }

    void throwNotFound() {
        mixValue ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        mixValue ^= 82;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRead() {
        mixValue ^= 87;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mixValue ^= 39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printAlert(String[] args){
    	System.out.println("Hello");
    }

    Date getLatestDate() {
        mixValue ^= 52;
        return new Date();
    }

    Date getPriorDate2() {
        mixValue ^= 30;
        return new Date();
    }

    void throwUnexpected() {
        mixValue ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitFirst() {
        mixValue ^= 31;
        // The loop counter lives only inside the loop and the body is empty, so the method's one
        // effect is the XOR; the loop adds no reliable delay.
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitSecond() {
        mixValue ^= 18;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitThird() {
        mixValue ^= 56;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of these loop methods: calling busyWaitFirst through busyWaitFourth once each changes
     * mixValue by 31 ^ 18 ^ 56 ^ 74, which is 127.
     */
    void busyWaitFourth() {
        mixValue ^= 74;
        for (int i = 0; i < 10; i++) {}
    }

}
