/*
 * Groups instance helpers that each XOR a fixed constant into the private state field and then do
 * one small thing: spin an empty ten-step loop, return a fresh Date for the current time, compare
 * successive wall-clock readings and print the result, or throw a checked exception wrapped in a
 * RuntimeException. The methods share only state and never call one another, so they can be called
 * in any order. The static greeting printers touch no instance data.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimingProbe {
    // Toggled by every instance method; never read.
    private int state;

/**
 * XOR is its own inverse, so two toggles with the same constant cancel out. Starting from 0,
 * waitBriefly1 sets state to 0x17, and waitBriefly9, which uses the same constant, brings it back
 * to 0. The loop body is empty, so the toggle is the method's only lasting effect.
 */
void waitBriefly1() {
        state ^= 0x17;
        for ( int i=0; i<10; i++); 

}
void waitBriefly2() {
        state ^= 8;
        for ( int i=0; i<10; i++); 

}
void waitBriefly3() {
        state ^= 0x62;
        for ( int i=0; i<10; i++); 

}
void waitBriefly4() {
        state ^= 0x5e;
        for ( int i=0; i<10; i++); 

}
void waitBriefly5() {
        state ^= 0x52;
        for ( int i=0; i<10; i++); 

}
void waitBriefly6() {
        state ^= 0x20;
        for ( int i=0; i<10; i++); 

}
void waitBriefly7() {
        state ^= 4;
        for ( int i=0; i<10; i++); 

}
void waitBriefly8() {
        state ^= 0x42;
        for ( int i=0; i<10; i++); 

}
void waitBriefly9() {
        state ^= 0x17;
        for ( int i=0; i<10; i++); 

}
void waitBriefly10() {
        state ^= 0x57;
        for ( int i=0; i<10; i++); 

}
void waitBriefly11() {
        state ^= 0x17;
        for ( int i=0; i<10; i++); 

}
/**
 * Each call builds a new Date holding the current time to the millisecond. Callers never share one
 * mutable object, so a change made through one result leaves the others alone.
 */
Date getTimestamp() {
        state ^= 0x1e;
        return new Date();
    }
Date getNowDate() {
        state ^= 7;
        return new Date();
    }
Date getCurrentDate() {
        state ^= 0x25;
        return new Date();
    }
Date getStartDate() {
        state ^= 0x50;
        return new Date();
    }
Date getEndDate() {
        state ^= 0x53;
        return new Date();
    }
Date getLastDate() {
        state ^= 0x59;
        return new Date();
    }
Date getAnchorDate() {
        state ^= 0x54;
        return new Date();
    }
Date getPivotDate() {
        state ^= 0x5e;
        return new Date();
    }
Date getDeadlineDate() {
        state ^= 0x3b;
        return new Date();
    }
Date getCreatedDate() {
        state ^= 0x1d;
        return new Date();
    }
/**
 * The wall clock is read three times: once for start, once for the less-than test and once more
 * for the equality test. For example, with start 1000, a second reading of 1000 fails the first
 * test. If the third reading is then 1001, the equality test also fails, so the forward message
 * prints even though the clock had not moved at the first check.
 */
void checkClockDrift() { 
        state ^= 0x53;
        long start=System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so a later
        // reading below start is possible and reaches this branch.
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift2() { 
        state ^= 0x51;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift3() { 
        state ^= 0xc;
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
        state ^= 0x53;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkClockDrift5() { 
        state ^= 0x22;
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
        state ^= 0x18;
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
     * It has the shape of a main method but a different name, so it is not an entry point. args is
     * never read, so null or empty arrays are accepted, and each variant prints the same fixed
     * line.
     */
    public static void printGreeting1( String[] args) { System.out.println("Hello"); }
    public static void printGreeting2( String[] args) { System.out.println("Hello"); }
    public static void printGreeting3( String[] args) { System.out.println("Hello"); }
    public static void printGreeting4( String[] args) { System.out.println("Hello"); }
    /**
     * The toggle runs before the throw, so state changes even though the method never returns
     * normally. The checked Exception is caught at once and rethrown as the cause of an unchecked
     * RuntimeException, so callers need no throws clause and can reach the message Failed through
     * getCause.
     */
    void throwWrapped1() { state ^= 0x3e; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped2() { state ^= 0x43; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped3() { state ^= 0x57; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped4() { state ^= 0x20; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped5() { state ^= 0x4a; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped6() { state ^= 0x51; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped7() { state ^= 0x29; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped8() { state ^= 0x3b; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
    void throwWrapped9() { state ^= 6; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    } }
}
