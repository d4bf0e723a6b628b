/*
 * Toggles a private int and then does a small fixed action: return the current time as a Date,
 * throw an unchecked wrapped exception, compare clock readings and print the result, print a
 * greeting, or count to ten. Each instance method XORs its own constant into mixState before
 * anything else, so that field is the only state the methods share. Nothing in the class reads
 * mixState back, and the methods neither call one another nor depend on call order. The static
 * print methods touch no instance state and can run without an object.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockTickProbe {
    /**
     * Starts at 0 as a Java int field default and changes only through XOR. XOR undoes itself, so
     * calling the same method twice restores the earlier value: 0 ^ 0x56 = 0x56, then 0x56 ^ 0x56
     * = 0.
     */
    private int mixState;
    
    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls give
     * separate objects that may differ by a few ms.
     */
    Date getMomentTime(){mixState^=0x56;
        return new Date();}
    
    Date getCreationTime(){mixState^=0x48;
        return new Date();}
    
    /**
     * The args array is never read, so null or an empty array works the same way; the only effect
     * is one line on standard output.
     */
    public static void printGreeting(String[] args){System.out.println("Hello");}
    
    void raiseWrapped(){mixState^=0x33;
        // The checked Exception is caught and rethrown inside a RuntimeException, so callers need
        // no throws clause. getCause() returns the original with message "Failed", and the
        // wrapper's own message becomes "java.lang.Exception: Failed". mixState has already been
        // toggled before the throw, so that change stays.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    Date getLastAccessTime(){mixState^=0x27;
        return new Date();}
    
    void raiseFailure(){mixState^=0x25;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public static void printBanner(String[] args){System.out.println("Hello");}
    
    void raiseError(){mixState^=0x51;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void raiseFault(){mixState^=0x50;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void raiseIssue(){mixState^=0x05;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void checkClockForward(){mixState^=0x42;
        // t0 is a wall-clock reading, which can move backwards if the system clock is reset. That
        // is the only way the first branch can print.
        long t0 = System.currentTimeMillis();
        // Each condition reads the clock again. With t0 = 1000, a first reread of 1000 fails the <
        // test, and a second reread of 1001 fails the == test, so the method prints "moving
        // forward" even though one reading matched t0.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockJitter(){mixState^=0x06;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockPulse(){mixState^=0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockDrift(){mixState^=0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseProblem(){mixState^=0x5F;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void checkClockStall(){mixState^=0x24;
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
     * Same three-way clock comparison as the other check methods; only the XOR constant differs.
     */
    void checkClockTick(){mixState^=0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printWelcome(String[] args){System.out.println("Hello");}
    
    /**
     * Gives the current moment, not a time computed from any stored value.
     */
    Date getExpiryTime(){mixState^=0x54;
        return new Date();}
    
    public static void printNotice(String[] args){System.out.println("Hello");}
    
    public static void printNote(String[] args){System.out.println("Hello");}
    
    public static void printMessage(String[] args){System.out.println("Hello");}
    
    void checkClockShift(){mixState^=0x12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printStatus(String[] args){System.out.println("Hello");}
    
    /**
     * Uses 0x36, the same constant as spinYield, so one call to each leaves mixState as it was.
     */
    void raiseCrash(){mixState^=0x36;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public static void printTitle(String[] args){System.out.println("Hello");}
    
    void raiseHalt(){mixState^=0x14;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void raiseAbort(){mixState^=0x19;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void raiseSnare(){mixState^=0x62;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public static void printFooter(String[] args){System.out.println("Hello");}
    
    void raiseHalt2(){mixState^=0x4E;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public static void printHeader(String[] args){System.out.println("Hello");}
    
    public static void printPrompt(String[] args){System.out.println("Hello");}
    
    
    // ===== Spin-wait loops =======================================
    
    void spinWait(){mixState^=0x49;
        int count = 0;
        // Runs exactly ten times and ends with count at 10. count is local, so nothing carries
        // over between calls, and no thread sleep or yield takes place.
        while (count < 10) {
            count++;
        }
    }
    
    void spinDelay(){mixState^=0x08;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinPause(){mixState^=0x0D;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinIdle(){mixState^=0x53;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinRetry(){mixState^=0x4C;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinBackoff(){mixState^=0x1E;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    /**
     * Calling raiseCrash first and then this method gives 0x36 ^ 0x36 = 0 on a fresh instance, as
     * long as the caller catches the RuntimeException that raiseCrash throws.
     */
    void spinYield(){mixState^=0x36;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
}
