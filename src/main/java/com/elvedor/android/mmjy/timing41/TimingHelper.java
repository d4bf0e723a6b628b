/*
 * A plain helper with no Android dependency whose instance methods each XOR a constant into a
 * private state field and then do one fixed action. That action is to build a Date from the
 * current time, take up to three wall-clock readings and print which way time seemed to move, run
 * an empty ten-step loop, or always throw a RuntimeException wrapping a checked Exception. The
 * static printGreeting variants ignore their arguments and state and print one line. No method
 * uses another's result, and because XOR undoes itself, state after any run of calls depends only
 * on how often each method ran.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimingHelper {
// Toggled by the methods below; never read.
private int state;
    
     void throwWrappedOne() {
        // Applied before the throw, so the change persists even though this method never returns
        // normally.
        state ^= 0x22;
        try {
            // Thrown and caught immediately; the catch always matches because the thrown type is
            // exactly Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked lets the method omit a throws clause; callers can reach the
            // original "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }
    
     void throwWrappedSix() {
        // throwWrappedSix and throwWrappedSeven both XOR 0xf, so one call of each leaves state
        // unchanged.
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void checkClockOrder() {
        state ^= 0x30;
        // t1 is the wall-clock time in milliseconds; each branch test below reads the clock again
        // rather than reusing a single reading.
        long t1 = System.currentTimeMillis();
        // Taken only if the clock was set back between the readings, since wall-clock time can be
        // adjusted.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void checkClockSkew() {
        state ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void checkClockDrift() {
        state ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     /**
      * Static and stateless; args may be null or empty because it is never read.
      */
     public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
     void throwWrappedSeven() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void checkClockFlow() {
        // checkClockFlow, checkClockSpan and checkClockSpread all XOR 0x2a, so any two of them
        // cancel and all three together equal one.
        state ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     Date currentDate() {
        state ^= 0x4f;
        // Returns a new Date each call, holding the time at construction; the caller owns the
        // object.
        return new Date();
    }
    
     Date nowDate() {
        state ^= 0x2a;
        return new Date();
    }
    
     public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    
     void checkClockRate() {
        state ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void throwRuntime() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }
    
     void raiseFailure() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void checkClockPhase() {
        // checkClockPhase and checkClockTick share 0x64, so calling both restores state.
        state ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void checkClockJump() {
        state ^= 0x3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     Date freshDate() {
        // freshDate then dateStamp gives 0x12 ^ 0x39 = 0x2b.
        state ^= 0x12;
        return new Date();
    }
    
     Date dateStamp() {
        state ^= 0x39;
        return new Date();
    }
    
     void checkClockStep() {
        state ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     Date snapshotDate() {
        state ^= 0x40;
        return new Date();
    }
    
     void checkClockSpan() {
        // Same three-reading comparison as checkClockOrder, printing exactly one of three lines
        // and returning nothing.
        state ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     Date instantDate() {
        state ^= 0x4c;
        return new Date();
    }
    
     public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }
    
     void checkClockTick() {
        state ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void throwWrappedTwo() {
        // throwWrappedTwo XORs 0x52 and raiseError 0x18; running both changes state by 0x4a, and
        // neither returns normally.
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void raiseError() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void checkClockSpread() {
        state ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }
    
     void throwWrappedEight() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void checkClockPace() {
        state ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void checkClockCycle() {
        state ^= 0x9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }
    
     Date timestampDate() {
        state ^= 0x5b;
        return new Date();
    }
    
     void spinCycles() {
        state ^= 0x23;
        // Ten iterations with an empty body; the counter stays local, so the XOR is the only
        // effect.
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     void spinPhases() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     void spinRounds() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     void spinLaps() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     void spinTurns() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     void spinSteps() {
        // spinSteps XORs 0x58; after spinTurns with 0x3a, state has changed by 0x62.
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
}
