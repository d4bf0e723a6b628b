/*
 * Every instance method XORs the private int tickState with a fixed mask and then does one job. It
 * either compares repeated System.currentTimeMillis reads against a snapshot and prints which way
 * time moved, rethrows a checked Exception wrapped as a RuntimeException, returns a new
 * java.util.Date, or runs an empty ten-cycle loop. The static greeting methods print "Hello" and
 * never see tickState. Calls may come in any order; the resulting tickState records only how many
 * times each mask was applied.
 */
package com.elvedor.android.mmjy.timing7;

public class TickProbe {

    /**
     * Starts at 0 and changes only by XOR: checkTickOrder then probeTickSkew gives 0x34 ^ 0x21 =
     * 0x15, and a second probeTickSkew returns it to 0x34.
     */
    private int tickState;

    /**
     * The String array parameter is never read, so passing null or an empty array prints the same
     * line.
     */
    public static void emitGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkTickOrder() {
        tickState = (tickState ^ 0x34);
        // A wall-clock reading in milliseconds; the system clock can be set back, so later reads
        // are not guaranteed to be larger.
        long snap = System.currentTimeMillis();

        // This read and the one in the equality test are separate calls, so the two tests can
        // compare snap against different values.
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Trace with snap = 7000: if this read returns 7000 the stood-still message prints,
            // but if the clock ticked to 7001 after the less-than test the forward message prints
            // instead.
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printStartupLine(String[] ss) {
        System.out.println("Hello");
    }

    public static void showWelcomeText(String[] ss) {
        System.out.println("Hello");
    }

    void probeTickSkew() {
        tickState = (tickState ^ 0x21);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayTickHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void writeGreetingOut(String[] ss) {
        System.out.println("Hello");
    }

    void verifyTickFlow() {
        tickState = (tickState ^ 0x60);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void displayStartBanner(String[] ss) {
        System.out.println("Hello");
    }

    void compareTickPhase() {
        // escalateTickError also uses 0x0C, so one call of each cancels even though that call
        // throws.
        tickState = (tickState ^ 0x0C);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTickSkew() {
        tickState = (tickState ^ 0x1B);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printSalutation(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetTickUser(String[] ss) {
        System.out.println("Hello");
    }

    void sampleTickJump() {
        tickState = (tickState ^ 0x0B);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void traceTickSpan() {
        tickState = (tickState ^ 0x07);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void inspectTickGap() {
        tickState = (tickState ^ 0x5B);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void auditTickSequence() {
        // Mask 0x01 flips only the lowest bit, so from 0x15 it gives 0x14 and from 0x14 it gives
        // 0x15.
        tickState = (tickState ^ 0x01);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseTickFailure() {
        // The XOR lands before the throw, so a call that fails still changes tickState.
        tickState = (tickState ^ 0x52);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller receives an unchecked exception whose cause is the Exception built above
            // and whose message is that cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwTickChain() {
        tickState = (tickState ^ 0x0A);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalTickFault() {
        tickState = (tickState ^ 0x2D);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateTickError() {
        tickState = (tickState ^ 0x0C);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureTickStep() {
        tickState = (tickState ^ 0x10);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapTickException() {
        // Applied before the throw like the other failing methods; from 0x15 this mask gives 0x15
        // ^ 0x58 = 0x4D.
        tickState = (tickState ^ 0x58);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickStall() {
        tickState = (tickState ^ 0x48);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void scanTickOffset() {
        tickState = (tickState ^ 0x4F);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void propagateTickFault() {
        tickState = (tickState ^ 0x03);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date makeTickStamp() {
        tickState = (tickState ^ 0x0E);
        // Each call returns a new Date holding the current millisecond, so callers may modify it
        // without affecting other results.
        return new java.util.Date();
    }

    public static void echoHelloBanner(String[] ss) {
        // The fully qualified java.lang.System is the same class as plain System, so this output
        // matches the other greeting methods.
        java.lang.System.out.println("Hello");
    }

    void verifyTickDrift() {
        tickState = (tickState ^ 0x55);
        long snap = System.currentTimeMillis();

        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == snap) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void showHelloText(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    void spinTickCycles() {
        tickState = (tickState ^ 0x08);
        // The empty body means each pass only tests and increments cycle, which ends at 10 and is
        // gone after the loop; the XOR is the method's lasting effect.
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void idleTickLoop() {
        // runTickSpin applies the same 0x3F, so idleTickLoop followed by runTickSpin leaves
        // tickState where it started.
        tickState = (tickState ^ 0x3F);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void pauseTickCounter() {
        tickState = (tickState ^ 0x5A);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void runTickSpin() {
        tickState = (tickState ^ 0x3F);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void stallTickLoop() {
        tickState = (tickState ^ 0x50);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void churnTickCount() {
        tickState = (tickState ^ 0x24);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void countTickIdle() {
        tickState = (tickState ^ 0x29);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void loopTickNoop() {
        // Mask 0x40 flips only bit 6: from 0x15 it gives 0x55.
        tickState = (tickState ^ 0x40);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void waitTickSpin() {
        tickState = (tickState ^ 0x3A);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void burnTickCycles() {
        // Like the other loop methods, ten passes with nothing inside, so the call's only effect
        // is the flip by 0x53.
        tickState = (tickState ^ 0x53);
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }
}
