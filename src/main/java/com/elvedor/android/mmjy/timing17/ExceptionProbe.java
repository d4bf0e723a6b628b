/*
 * Holds instance helpers that first XOR a fixed constant into the private state field and then
 * throw, compare wall-clock readings, spin briefly or return the current Date, plus static methods
 * that print a greeting. The throwing helpers always end in a RuntimeException that wraps a
 * checked Exception, so a caller that wants to continue must catch it. No method reads state or
 * calls another, so the order of calls matters only to the final value of state.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ExceptionProbe {
    // Toggled by every instance method; never read.
    private int state;

/**
 * The checked Exception never escapes: the catch wraps it as the cause of a new RuntimeException,
 * so the method compiles without a throws clause and always exits by throwing. A caller catching
 * RuntimeException finds the original exception, with message Failed, through getCause().
 */
void throwWrapped1() { state ^= 9; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
/**
 * The three clock reads differ: start, then one read for the less-than test, then another for the
 * equality test. With start 2000, later reads of 2000 and 2000 print that time stood still. Reads
 * of 2000 and 2001 print that it moved forward.
 */
void checkClockDrift1() { 
        state ^= 0x38;
        long start=System.currentTimeMillis();
        // Only a backwards change of the system wall clock between reads reaches this branch,
        // since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void throwWrapped2() { state ^= 0x10; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
void checkClockDrift2() { 
        state ^= 0x16;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void throwWrapped3() { state ^= 0xc; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
void checkClockDrift3() { 
        state ^= 0xf;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift4() { 
        state ^= 0x1e;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void throwWrapped4() { state ^= 0x3d; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
void throwWrapped5() { state ^= 0x5b; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
void checkClockDrift5() { 
        state ^= 0x5e;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift6() { 
        state ^= 0x19;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * The loop runs i from 0 through 9 with an empty body, so apart from the XOR the method has no
 * effect, and its time cost is tiny.
 */
void waitBriefly1() {
        state ^= 0x14;
        for ( int i=0; i<10; i++); 

}
void waitBriefly2() {
        state ^= 0x3f;
        for ( int i=0; i<10; i++); 

}
void waitBriefly3() {
        state ^= 5;
        for ( int i=0; i<10; i++); 

}
void waitBriefly4() {
        state ^= 0x64;
        for ( int i=0; i<10; i++); 

}
/**
 * XOR toggles can cancel: 0x23 here matches checkClockDrift8 and throwWrapped7. Starting from
 * state 0, calling any two of these three leaves state at 0.
 */
void waitBriefly5() {
        state ^= 0x23;
        for ( int i=0; i<10; i++); 

}
void checkClockDrift7() { 
        state ^= 0x25;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift8() { 
        state ^= 0x23;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, it takes args but never reads it, and prints the same fixed line. Having a main-like
     * signature under another name, none of these is a program entry point.
     */
    public static void printGreeting1( String[] args) { System.out.println("Hello"); }
    public static void printGreeting2( String[] args) { System.out.println("Hello"); }
    public static void printGreeting3( String[] args) { System.out.println("Hello"); }
    public static void printGreeting4( String[] args) { System.out.println("Hello"); }
    public static void printGreeting5( String[] args) { System.out.println("Hello"); }
    public static void printGreeting6( String[] args) { System.out.println("Hello"); }
    public static void printGreeting7( String[] args) { System.out.println("Hello"); }
    public static void printGreeting8( String[] args) { System.out.println("Hello"); }
    public static void printGreeting9( String[] args) { System.out.println("Hello"); }
    void throwWrapped6() { state ^= 0x20; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped7() { state ^= 0x23; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped8() { state ^= 0x4e; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped9() { state ^= 0xd; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped10() { state ^= 0xc; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped11() { state ^= 0x2b; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    /**
     * A new Date is built from the current time on every call, so two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date getStampDate() {
        state ^= 0xd;
        return new Date();
    }
    Date getBaseDate() {
        state ^= 0x2e;
        return new Date();
    }
    /**
     * Follows the same pattern as the other wrappers: state is toggled with 0x40 before the throw,
     * so the change survives even though the call never returns.
     */
    void throwWrapped12() { state ^= 0x40; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    Date getExpiryDate() {
        state ^= 0x3a;
        return new Date();
    }
    Date getOpenDate() {
        state ^= 0x58;
        return new Date();
    }
    Date getCloseDate() {
        state ^= 0x50;
        return new Date();
    }
    Date getRetryDate() {
        state ^= 0x5c;
        return new Date();
    }
}
