/*
 * Each instance keeps one int that all instance methods flip with a fixed XOR constant before
 * their main action. The get methods return a fresh Date for the current moment. The raise methods
 * always end by throwing a RuntimeException whose cause is an Exception saying "Failed". The check
 * methods take a start reading from System.currentTimeMillis and compare later readings against it
 * to choose one of three printed lines. The spin methods loop ten times on a local counter, and
 * the static print methods write "Hello" with no link to the instance.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Nothing reads this value in the class, so its only observable meaning is the XOR history.
     * Pairs with equal constants cancel: raiseSpike and checkClockSkew share 0x07, raiseKick0 and
     * raisePanic share 0x13, and checkClockNudge and getAnchorTime share 0x5D.
     */
    private int mixState;
    
    void checkClockPhase(){mixState^=0x0F;
        // The start reading is taken before any comparison, and each later test calls the clock
        // again. If the system clock is stepped back between calls, the first branch prints. With
        // t0 = 500 and a reread of 499, "Time travelling" appears.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseSpike(){mixState^=0x07;
        // The toggle runs before the throw, so it is kept even though the method never returns
        // normally.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void raiseBurst(){mixState^=0x08;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void checkClockHold(){mixState^=0x2E;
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
     * Writes "Hello" and a line separator to System.out and never reads args, so null is accepted.
     */
    public static void printSplash(String[] args){System.out.println("Hello");}
    
    void checkClockMark(){mixState^=0x3C;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printRibbon(String[] args){System.out.println("Hello");}
    
    /**
     * The time is taken at the call, so repeated calls give later values and never a stored seed.
     */
    Date getSeedTime(){mixState^=0x2D;
        return new Date();}
    
    public static void printStamp(String[] args){System.out.println("Hello");}
    
    /**
     * Shares 0x13 with raisePanic. If both are called and their exceptions caught, mixState ends
     * where it began, for example 0 ^ 0x13 ^ 0x13 = 0.
     */
    void raiseKick0(){mixState^=0x13;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void checkClockNudge(){mixState^=0x5D;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printDial(String[] args){System.out.println("Hello");}
    
    Date getAnchorTime(){mixState^=0x5D;
        return new Date();}
    
    public static void printBeacon(String[] args){System.out.println("Hello");}
    
    void checkClockRun(){mixState^=0x30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockLeap(){mixState^=0x05;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockBeat(){mixState^=0x0D;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseJolt(){mixState^=0x34;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    /**
     * Its 0x07 toggle matches raiseSpike's. Otherwise it is the same three-message comparison as
     * the other check methods.
     */
    void checkClockSkew(){mixState^=0x07;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printCaption(String[] args){System.out.println("Hello");}
    
    public static void printBadge(String[] args){System.out.println("Hello");}
    
    void checkClockSync(){mixState^=0x3B;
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
     * Returns a new Date for the present moment; no base value is stored or reused.
     */
    Date getBaseTime(){mixState^=0x11;
        return new Date();}
    
    Date getSampleTime(){mixState^=0x5E;
        return new Date();}
    
    Date getLatchTime(){mixState^=0x12;
        return new Date();}
    
    void checkClockRate(){mixState^=0x0B;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseShock(){mixState^=0x2B;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    /**
     * Differs from raiseKick0 only in the constant 0x43, so the two do not cancel each other in
     * mixState.
     */
    void raiseKick(){mixState^=0x43;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void checkClockEdge(){mixState^=0x26;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raisePanic(){mixState^=0x13;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void checkClockStep(){mixState^=0x53;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getPeakTime(){mixState^=0x4B;
        return new Date();}
    
    /**
     * A reread that equals t0 means fewer than one millisecond passed between readings, which
     * gives "Time stood still!".
     */
    void checkClockTrack(){mixState^=0x54;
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
     * Independent of any instance and of mixState; each call adds one "Hello" line to the output.
     */
    public static void printEmblem(String[] args){System.out.println("Hello");}
    
    
    // ===== Spin-wait loops =======================================
    
    void spinGuard(){mixState^=0x36;
        // count rises from 0 and the loop exits at exactly 10, so each call does the same fixed
        // work after the 0x36 toggle.
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinRound(){mixState^=0x45;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinCycle(){mixState^=0x1B;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinBeat(){mixState^=0x64;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinRelease(){mixState^=0x22;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    /**
     * Last of the spin methods. Like the others it returns nothing, and its only lasting effect is
     * mixState ^= 0x23.
     */
    void spinSeal(){mixState^=0x23;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
}
