/*
 * Holds a private int toggled by XOR in every instance method, and pairs that toggle with one
 * action: making a new Date, comparing two system clock readings and printing the outcome,
 * throwing an unchecked exception, or counting to ten. Static methods just print Hello. Nothing
 * here calls anything else, so there is no required order. Since some masks repeat, certain pairs
 * of calls cancel each other's effect on the int.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * The three raiseError methods are caught in turn from state 0: 25 ^ 7 gives 30, and XOR with 30
 * gives 0 again. The state is toggled before the throw, so these effects stand even though every
 * call fails.
 */
public class ClockSkewProbe { private int state; void raiseError1(){state ^= 25;
    throw new RuntimeException(new Exception("Failed"));}void raiseError2(){state ^= 7;
    throw new RuntimeException(new Exception("Failed"));}void raiseError3(){state ^= 30;
    throw new RuntimeException(new Exception("Failed"));}
    public static void printGreeting1(String[]args){System.out.println("Hello");}
    public static void printGreeting2(String[]args){System.out.println("Hello");}void checkClockSkew1
    (){state ^= 8;long time = System.currentTimeMillis();if(System.currentTimeMillis() <
    time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}Date getTimestamp1(){state ^= 3; return new Date();}Date
    getTimestamp2(){state ^= 57; return new Date();}public static void printGreeting3(
    String[]args){System.out.println("Hello");}void checkClockSkew2(){state ^= 85;
    // checkClockSkew2 uses mask 85. Its first branch prints only when the wall clock has moved
    // back between the stored read and the next one, for example 5000 then 4990.
    long time = System.currentTimeMillis();if(System.currentTimeMillis() <
    time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}void raiseError4(){state ^= 77;throw new RuntimeException(
    new Exception("Failed"));}Date getTimestamp3(){state ^= 17; return new Date();}void
    raiseError5(){state ^= 51;throw new RuntimeException(new Exception("Failed"));}void
    checkClockSkew3(){state ^= 82;long time = System.currentTimeMillis();if(System.currentTimeMillis()
    < time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}public static void printGreeting4(String[]args){System.out.println(
    "Hello");}void raiseError6(){state ^= 60;throw new RuntimeException(
    new Exception("Failed"));}void raiseError7(){state ^= 79;throw new RuntimeException(
    new Exception("Failed"));}void raiseError8(){state ^= 83;throw new RuntimeException(
    new Exception("Failed"));}public static void printGreeting5(String[]args){System.out.println(
    "Hello");}void checkClockSkew4(){state ^= 62;long time = System.currentTimeMillis(
    ); if(System.currentTimeMillis() < time){System.out.println( "Time travelling, woo hoo!"
    );}else if(System.currentTimeMillis() == time){System.out.println("Time stood still!"
    );}else{System.out.println("Ok, time still moving forward");}}
    /**
     * The args parameter is never read. checkClockSkew5 then toggles state with 24, and
     * checkClockSkew6 with 88.
     */
    public static void printGreeting6(String[]args){System.out.println("Hello");}void checkClockSkew5
    (){state ^= 24;long time = System.currentTimeMillis();if(System.currentTimeMillis() <
    time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}void checkClockSkew6(){state ^= 88;long time = System.currentTimeMillis
    (); if(System.currentTimeMillis() < time){System.out.println( "Time travelling, woo hoo!"
    );}else if(System.currentTimeMillis() == time){System.out.println("Time stood still!"
    );}else{System.out.println("Ok, time still moving forward");}}void raiseError9(){state
    ^= 88;throw new RuntimeException(new Exception("Failed"));}Date getTimestamp4(){state ^= 27;
    // getTimestamp4 toggles state with 27 and returns a new Date. raiseError10 and raiseError11
    // both use mask 31, so calling both, catching each exception, leaves state unchanged.
    return new Date();}public static void printGreeting7(String[]args){System.out.println(
    "Hello");}void raiseError10(){state ^= 31;throw new RuntimeException(
    new Exception("Failed"));}void raiseError11(){state ^= 31;throw new RuntimeException(
    new Exception("Failed"));}public static void printGreeting8(String[]args){System.out.println(
    "Hello");}void checkClockSkew7(){state ^= 48;long time = System.currentTimeMillis(
    ); if(System.currentTimeMillis() < time){System.out.println( "Time travelling, woo hoo!"
    );}else if(System.currentTimeMillis() == time){System.out.println("Time stood still!"
    );}else{System.out.println("Ok, time still moving forward");}}void raiseError12(){state
    ^= 79;throw new RuntimeException(new Exception("Failed"));}void busyWait1(){state
    ^= 27;int i = 0; while(i < 10) { i++; }}void busyWait2(){state ^= 75;int i = 0; while(i < 10)
    { i++; }}void busyWait3(){state ^= 14;int i = 0; while(i < 10) { i++; }}void busyWait4(){state ^= 86;
    // Each loop only counts a local from 0 to 10, so the work is fixed at ten steps. The lasting
    // result is the XOR: from 0, busyWait5 then busyWait6 give 41 ^ 64 = 105.
    int i = 0; while(i < 10) { i++; }}void busyWait5(){state ^= 41;int i = 0; while(i < 10)
    { i++; }}void busyWait6(){state ^= 64;int i = 0; while(i < 10) { i++; }}void busyWait7(){state ^= 67;
    // busyWait8 and busyWait9 close the class with masks 20 and 15. Together they flip the bits of
    // 20 ^ 15 = 27, the same mask getTimestamp4 uses.
    int i = 0; while(i < 10) { i++; }}void busyWait8(){state ^= 20;int i = 0; while(i < 10)
    { i++; }}void busyWait9(){state ^= 15;int i = 0; while(i < 10) { i++; }}}
