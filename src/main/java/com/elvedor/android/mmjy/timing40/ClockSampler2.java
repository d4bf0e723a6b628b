/*
 * Provides the same kind of helpers as ClockProbe3 without any Android dependency. It has getters
 * that return a new Date for the current time, and clock checks that print one of three messages
 * from successive System.currentTimeMillis reads. It also has failure methods that always throw a
 * RuntimeException wrapping an Exception with message Failed, empty ten-step loops, and static
 * print methods that print Hello. Every instance method first XORs its own constant into checksum,
 * the only state an instance holds; the static methods never touch it, and no method requires
 * another to be called first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Begins at 0 and changes only by XOR, so its value reflects which methods ran an odd number
     * of times, independent of the order of calls and unchanged by any method that ran an even
     * number of times.
     */
    private int checksum;

/**
 * Static and ignores args, so it prints Hello without affecting any instance's checksum.
 */
public static void printHello(String[] args){
System.out.println("Hello");
}

    Date getDate() {
        checksum = checksum ^ 0x61;
        return new Date();
    }

    Date getNow() {
        checksum = checksum ^ 0x53;
        return new Date();
    }

    /**
     * The flip by 0x5 happens before the exception, so it stays in checksum even though every call
     * ends by throwing.
     */
    void throwFailure() {
        checksum = checksum ^ 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStamp() {
        checksum = checksum ^ 0x16;
        return new Date();
    }

    Date getTimestamp() {
        checksum = checksum ^ 0x4c;
        return new Date();
    }

    void failHard() {
        checksum = checksum ^ 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // 0x2a is also the constant of getAccessedDate, so one call of each leaves checksum
        // unchanged: 0 ^ 0x2a ^ 0x2a = 0.
        checksum = checksum ^ 0x2a;
        // The second read can be lower than the marker only if the wall clock was set back between
        // the reads; the equality test below takes a third read, so a clock that ticks between
        // reads two and three falls through to the forward-moving message.
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAccessedDate() {
        checksum = checksum ^ 0x2a;
        return new Date();
    }

    void checkClockSkew() {
        checksum = checksum ^ 0x56;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordedDate() {
        checksum = checksum ^ 0xc;
        return new Date();
    }

public static void printFooter(String[] args){
System.out.println("Hello");
}

    void failWithCause() {
        checksum = checksum ^ 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        checksum = checksum ^ 0x5a;
        return new Date();
    }

public static void printBanner(String[] args){
System.out.println("Hello");
}

    Date getIssuedDate() {
        checksum = checksum ^ 0x3e;
        return new Date();
    }

    void signalFailure() {
        checksum = checksum ^ 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        checksum = checksum ^ 0x52;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printWelcome(String[] args){
System.out.println("Hello");
}

public static void printSplash(String[] args){
System.out.println("Hello");
}

    void detectTimeTravel() {
        checksum = checksum ^ 0x44;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRenewedDate() {
        checksum = checksum ^ 0x37;
        return new Date();
    }

    void abortWithError() {
        checksum = checksum ^ 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndDate() {
        // getEndDate, getExpiryDate and abortWithError all use 0x41; an odd number of calls among
        // them leaves 0x41 set and an even number clears it, e.g. getEndDate then getExpiryDate
        // takes 0 to 0x41 and back to 0.
        checksum = checksum ^ 0x41;
        return new Date();
    }

public static void printNotice(String[] args){
System.out.println("Hello");
}

    void rethrowFailure() {
        checksum = checksum ^ 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockStability() {
        checksum = checksum ^ 0x1e;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        checksum = checksum ^ 0x41;
        return new Date();
    }

    Date getDueDate() {
        // Shares 0x52 with verifyClockMonotonic; from 0, getDueDate gives 0x52, and a following
        // getRecordedDate (0xc) gives 0x5e.
        checksum = checksum ^ 0x52;
        return new Date();
    }

public static void printMessage(String[] args){
System.out.println("Hello");
}

    void compareClock() {
        checksum = checksum ^ 0x14;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printTitle(String[] args){
System.out.println("Hello");
}

    void spin() {
        // The empty loop leaves nothing behind but the checksum flip, the same for every loop
        // helper in this class.
        checksum = checksum ^ 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    void idle() {
        checksum = checksum ^ 0xa;
        for (int i = 0; i < 10; i++) { }
    }

    void pause() {
        checksum = checksum ^ 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    void waitBriefly() {
        checksum = checksum ^ 0x1;
        for (int i = 0; i < 10; i++) { }
    }

    void delayShort() {
        checksum = checksum ^ 0xc;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        checksum = checksum ^ 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldBriefly() {
        checksum = checksum ^ 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    void backoff() {
        // Uses 0x63 like pause, so pause then backoff cancels out; busyWait (0x44) likewise
        // cancels detectTimeTravel.
        checksum = checksum ^ 0x63;
        for (int i = 0; i < 10; i++) { }
    }

}
