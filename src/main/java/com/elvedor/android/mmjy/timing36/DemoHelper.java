/*
 * A plain class with no Android ties that repeats the same helper patterns as the activity. Each
 * instance method XORs a fixed constant into its own private state. It then compares wall-clock
 * readings and prints the outcome, returns a new Date, runs an empty ten-pass loop, or throws a
 * RuntimeException that wraps a checked Exception. Each instance keeps its own state starting at
 * zero, and because XOR is order-free the value depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DemoHelper {
    /**
     * Several methods share a constant and so undo each other. judgeClock and checkTimeStill use
     * 7, sleepLoop and trackTimeFlow use 9, pauseWait and failAndExit use 0x31, and checkClockFlow
     * and checkTimeDirection use 0x36.
     */
    private int state;

    void judgeTimeFlow() {
        state ^= 0x58;
        // Every comparison reads the clock again. Equal readings print the still message, a clock
        // set back between reads prints the travelling one, and any later second reading prints
        // the forward message.
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

/**
 * The argument is ignored, so any array, or null, prints the same Hello.
 */
public static void greetOne(String args[]) {
	System.out.println("Hello");
}

    Date createTimestamp() {
        // Example: from 0, this gives 0x29, and a following createInstant with 0x63 gives 0x4a.
        state ^= 0x29;
        Date myNow = new Date();
        return myNow;
    }

public static void sayHi(String args[]) {
	System.out.println("Hello");
}

    Date createInstant() {
        state ^= 0x63;
        Date myNow = new Date();
        return myNow;
    }

public static void sayHelloWorld(String args[]) {
	System.out.println("Hello");
}

    void judgeClock() {
        state ^= 7;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

public static void sayWelcome(String args[]) {
	System.out.println("Hello");
}

public static void greetMany(String args[]) {
	System.out.println("Hello");
}

    void throwRuntimeError() {
        // The toggle lands before the throw, so state keeps the 0x3f change although the call
        // fails. delayLoop uses the same constant.
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateStamp() {
        // Returns a distinct Date each time, never a cached one.
        state ^= 0x50;
        Date myNow = new Date();
        return myNow;
    }

void scanLoop() {
state ^= 0x55;
// An empty loop over i from 0 to 9, leaving only the 0x55 toggle as an effect.
for(int i=0; i < 10; i++) { }
}
    Date readDate() {
        state ^= 3;
        Date myNow = new Date();
        return myNow;
    }

public static void printHello(String args[]) {
	System.out.println("Hello");
}

    void observeTimeFlow() {
        state ^= 0x33;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

public static void sayFarewell(String args[]) {
	System.out.println("Hello");
}

    void inspectTimeFlow() {
        state ^= 0xd;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createMoment() {
        state ^= 0x32;
        Date myNow = new Date();
        return myNow;
    }

    void verifyTimeFlow() {
        state ^= 0x20;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

public static void greetUser(String args[]) {
	System.out.println("Hello");
}

    void checkTimeStill() {
        // Same constant as judgeClock, so the pair restores state whatever the clock prints.
        state ^= 7;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

void sleepLoop() {
state ^= 9;
for(int i=0; i < 10; i++) { }
}
    void trackTimeFlow() {
        // Pairs with sleepLoop's 9. Example: 0x4a becomes 0x43, then back to 0x4a.
        state ^= 9;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

void busyWait() {
state ^= 0x22;
for(int i=0; i < 10; i++) { }
}
void delayLoop() {
state ^= 0x3f;
for(int i=0; i < 10; i++) { }
}
    void checkClockOrder() {
        state ^= 0x26;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Carries the checked Exception as the cause, so its Failed message is reached through
     * getCause().
     */
    void throwAndWrap() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

void pauseWait() {
state ^= 0x31;
for(int i=0; i < 10; i++) { }
}
void tickLoop() {
state ^= 0x3d;
for(int i=0; i < 10; i++) { }
}
    void failAndExit() {
        // Matches pauseWait's 0x31, but here the method always exits by exception after the
        // toggle.
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

void idleWait() {
state ^= 0x61;
for(int i=0; i < 10; i++) { }
}
    void checkClockFlow() {
        state ^= 0x36;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void reportDrift() {
        // XOR with 4 flips one bit. Example: 0x4a becomes 0x4e.
        state ^= 4;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection() {
        // Same 0x36 as checkClockFlow, so the two methods together leave state unchanged.
        state ^= 0x36;
        long clock1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock1) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == clock1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

void countLoop() {
// Toggles bit 3 only. Example: 0x4e becomes 0x46.
state ^= 8;
for(int i=0; i < 10; i++) { }
}
void spinWait() {
state ^= 0x28;
for(int i=0; i < 10; i++) { }
}
    void raiseWrapped() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        // Last of the wrapping throwers. As in the others, the 0x35 toggle on state is applied
        // before the throw.
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
