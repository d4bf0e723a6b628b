/*
 * Hands out fresh java.util.Date values, prints fixed messages and runs small clock and failure
 * probes, while every instance method first XORs its own constant into the private checksum. The
 * Date getters differ only in that constant. The clock checks compare successive
 * System.currentTimeMillis readings and print one of three messages. The failure methods always
 * end by throwing an unchecked exception, and the short loop methods change nothing but the
 * checksum. No method depends on another having run first, and the static print methods touch no
 * instance state.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, the int field default, and changes only by XOR, so its value depends solely on
     * which methods ran an odd number of times, not on their order; for example getNow (0xb) then
     * spin (0x45) gives 0x4e, and the reverse order gives the same.
     */
    private int checksum;

    Date getAccessedDate() {
        // Uses the same constant as abortWithError, so one call to each leaves checksum as it was:
        // 0 ^ 0x2b ^ 0x2b = 0.
        checksum = checksum ^ 0x2b;
        // Each call builds a new Date set to the current time, so two calls give distinct objects
        // that may still carry the same millisecond.
        return new Date();
    }

/**
 * Static and tied to no instance, so it never touches checksum; args is ignored and the output is
 * always the line Hello, as with the other print methods here.
 */
public static void printHello(String[] args){
System.out.println("Hello");
}

public static void printGreeting(String[] args){
System.out.println("Hello");
}

public static void printBanner(String[] args){
System.out.println("Hello");
}

    Date getNow() {
        // Shares 0xb with getStartDate, so calling both cancels their effect on checksum, just as
        // calling either one twice does.
        checksum = checksum ^ 0xb;
        return new Date();
    }

    void failHard() {
        checksum = checksum ^ 0x1f;
        // The checksum flip above happens before the throw, so it persists even though this method
        // never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so the method needs no throws clause; a caller catching
            // the RuntimeException reaches the original message Failed through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum = checksum ^ 0x10;
        // The marker is taken first and later readings are compared with it; a second read decides
        // the backwards case and a third, separate read decides the equal case.
        long marker = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reached only if that clock moved backwards between the two reads.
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

    Date getCheckedDate() {
        checksum = checksum ^ 0x5b;
        return new Date();
    }

public static void printFarewell(String[] args){
System.out.println("Hello");
}

    Date getTimestamp() {
        checksum = checksum ^ 0x52;
        return new Date();
    }

    Date getCurrentDate() {
        checksum = checksum ^ 0xf;
        return new Date();
    }

    void checkClockSkew() {
        checksum = checksum ^ 0x51;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        checksum = checksum ^ 0x3a;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getIssuedDate() {
        checksum = checksum ^ 0x42;
        return new Date();
    }

public static void printNotice(String[] args){
System.out.println("Hello");
}

    void rethrowFailure() {
        checksum = checksum ^ 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        checksum = checksum ^ 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeTravel() {
        checksum = checksum ^ 0x54;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockStability() {
        checksum = checksum ^ 0x53;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printMessage(String[] args){
System.out.println("Hello");
}

    Date getCreatedDate() {
        // Uses 0x54 like detectTimeTravel, so one call to each restores checksum; with checksum at
        // 0x10 after checkClockDrift, the pair takes it 0x10 to 0x44 and back to 0x10.
        checksum = checksum ^ 0x54;
        return new Date();
    }

    void abortWithError() {
        checksum = checksum ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdatedDate() {
        checksum = checksum ^ 0x36;
        return new Date();
    }

    void signalFailure() {
        checksum = checksum ^ 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printTitle(String[] args){
System.out.println("Hello");
}

    void throwFailure() {
        checksum = checksum ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printLabel(String[] args){
System.out.println("Hello");
}

    Date getStartDate() {
        checksum = checksum ^ 0xb;
        return new Date();
    }

    Date getEndDate() {
        checksum = checksum ^ 0x4a;
        return new Date();
    }

public static void printHeader(String[] args){
System.out.println("Hello");
}

    Date getExpiryDate() {
        checksum = checksum ^ 0x35;
        return new Date();
    }

public static void printFooter(String[] args){
System.out.println("Hello");
}

    Date getDueDate() {
        checksum = checksum ^ 0x1c;
        return new Date();
    }

    void spin() {
        checksum = checksum ^ 0x45;
        // The loop body is empty and i is local, so after the ten iterations the only lasting
        // change is the checksum flip; the same holds for idle, pause, waitBriefly, delayShort and
        // sleepBriefly.
        for (int i = 0; i < 10; i++) { }
    }

    void idle() {
        checksum = checksum ^ 0xc;
        for (int i = 0; i < 10; i++) { }
    }

    void pause() {
        checksum = checksum ^ 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void waitBriefly() {
        checksum = checksum ^ 0xd;
        for (int i = 0; i < 10; i++) { }
    }

    void delayShort() {
        checksum = checksum ^ 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepBriefly() {
        checksum = checksum ^ 0x6;
        for (int i = 0; i < 10; i++) { }
    }

}
