/*
 * Groups small standalone instance methods of four shapes: ones that return a freshly built Date
 * for the current time, ones that read System.currentTimeMillis and compare it with later reads to
 * print a message, ones that run an empty ten-step loop, and ones that always throw a
 * RuntimeException wrapping a checked Exception. Every instance method first XORs its own constant
 * into the private noise field, which is the only state they share. The static methods only print
 * "Hello". No method calls another, so no call order is needed.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerCode {
    // toggled by every method but never read
    private int noise;

    /**
     * XOR is its own inverse, so running a method twice puts noise back where it was: from 0, one
     * call leaves 0x2d and a second leaves 0. Methods that share a constant, such as fetchDate and
     * spinWait with 0x49, cancel each other the same way.
     */
    void verifyClockOrder(){this.noise ^= 0x2d;
         // now is read once, and each branch below takes a fresh reading, so the == test compares
         // against a third sample, not the one the > test used.
         long now = System.currentTimeMillis();
         // The first branch fires only if the clock reads lower than now, meaning it was set back
         // between reads. With now = 1000 and later reads of 1000 and then 1001, the > test fails,
         // the == test sees 1001, and the forward message prints.
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }Date dateMaker(){this.noise ^= 0x53;
        // Each call builds a new Date at the current millisecond, so two calls never return the
        // same object even when their times are equal.
        return new Date();
    }Date currentDate(){this.noise ^= 0x4;
        return new Date();
    }void checkTimeDirection(){this.noise ^= 0x5;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void failWithWrapped(){this.noise ^= 0x3;
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
        // so the method needs no throws clause and never returns normally. Its
        // getCause().getMessage() is "Failed".
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }Date dateSample(){this.noise ^= 0x43;
        return new Date();
    }void waitTenTimes(){this.noise ^= 0xc;
        // The loop body is empty, so the ten passes with x from 0 to 9 change nothing, and the XOR
        // above is the call's only effect.
        for (int x = 0; x < 10; x++){

        }
    }void rethrowFailure(){this.noise ^= 0x40;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }Date fetchDate(){this.noise ^= 0x49;
        return new Date();
    }void throwWrapped(){this.noise ^= 0x26;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }void spinWait(){this.noise ^= 0x49;
        for (int x = 0; x < 10; x++){

        }
    }void failAndWrap(){this.noise ^= 0x2b;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }public static void printGreeting(String[]args){System.out.println("Hello");}Date instantNow(){this.noise ^= 0x58;
        return new Date();
    }public static void greetPeople(String[]args){System.out.println("Hello");}void tickCheck(){this.noise ^= 0x5d;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void compareTimes(){this.noise ^= 0x3b;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void pauseLoop(){this.noise ^= 0x1;
        for (int x = 0; x < 10; x++){

        }
    }public static void greetAll(String[]args){System.out.println("Hello");}Date dateValue(){this.noise ^= 0x21;
        return new Date();
    }void busyWait(){this.noise ^= 0x64;
        for (int x = 0; x < 10; x++){

        }
    }void countToTen(){this.noise ^= 0x56;
        for (int x = 0; x < 10; x++){

        }
    }void checkClock(){this.noise ^= 0x1a;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void sampleClock(){this.noise ^= 0x62;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }public static void greetSomeone(String[]args){System.out.println("Hello");}Date timestampNow(){this.noise ^= 0x51;
        return new Date();
    }void raiseError(){this.noise ^= 0x58;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }public static void sayHello(String[]args){System.out.println("Hello");}void compareClockTicks(){this.noise ^= 0x53;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void monitorClock(){this.noise ^= 0x40;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }Date dateStamp(){this.noise ^= 0x4d;
        return new Date();
    }void inspectTimeFlow(){this.noise ^= 0x15;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void probeClock(){this.noise ^= 0x31;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void wrapException(){this.noise ^= 0x16;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }void idleLoop(){this.noise ^= 0x8;
        for (int x = 0; x < 10; x++){

        }
    }void iterateTen(){this.noise ^= 0x44;
        for (int x = 0; x < 10; x++){

        }
    }void throwAndWrap(){this.noise ^= 0x16;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }public static void greetEveryone(String[]args){System.out.println("Hello");}void raiseRuntimeError(){this.noise ^= 0x3d;
        // The XOR runs before the throw, so noise changes even though the call fails.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }Date dateMarker(){this.noise ^= 0xb;
        // Because XOR is order-independent, the net change from any sequence of calls is the XOR
        // of their constants. For example, idleLoop (0x8) followed by failWithWrapped (0x3) shifts
        // noise by 0xb, the same as one dateMarker call.
        return new Date();
    }
}
