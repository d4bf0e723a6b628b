/*
 * Keeps one private int per instance. Every instance method flips that int with its own XOR mask,
 * then does one small job: return a new Date, print which way the system clock moved between
 * reads, throw an unchecked exception, or count to ten. The static methods only print a greeting
 * and touch no instance data. No method calls another, so calls can come in any order. XOR undoes
 * itself, so calling any one method an even number of times leaves the int as it was.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * state starts at 0. raiseError1 toggles it with 4 before throwing, so the change survives the
 * exception: one call leaves 4, and a second call leaves 0 again.
 */
public class ClockSkewChecker { private int state; void
    raiseError1(){state ^= 4;throw new RuntimeException(new Exception("Failed"));}
    /**
     * The args array is never read, so null is accepted. The method is not named main, so the JVM
     * will not start the class through it. getTimestamp1 toggles state with 60 and returns a Date
     * holding the current time in milliseconds, a new object on every call.
     */
    public static void printGreeting1(String[]args){System.out.println("Hello");}Date getTimestamp1()
    {state ^= 60; return new Date();}Date getTimestamp2(){state ^= 48; return new Date();}void
    raiseError2(){state ^= 5;throw new RuntimeException(new Exception("Failed"));}Date
    getTimestamp3(){state ^= 44; return new Date();}void checkClockSkew1(){state ^= 46;long
    time = System.currentTimeMillis();if(System.currentTimeMillis() <
    time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}Date getTimestamp4(){state ^= 54; return new Date();}Date
    getTimestamp5(){state ^= 44; return new Date();}void checkClockSkew2(){state ^= 59;long
    time = System.currentTimeMillis();if(System.currentTimeMillis() <
    time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}public static void printGreeting2(String[]args)
    {System.out.println("Hello");}void checkClockSkew3(){state ^= 25;long time = System.currentTimeMillis(
    ); if(System.currentTimeMillis() < time){System.out.println( "Time travelling, woo hoo!"
    );}else if(System.currentTimeMillis() == time){System.out.println("Time stood still!"
    );}else{System.out.println("Ok, time still moving forward");}}
    /**
     * Each checkClockSkew method stores one clock reading and then reads the clock again inside
     * each test. The equality test therefore compares against a newer reading than the less-than
     * test used. If the millisecond ticks between those two reads, neither the backward message
     * nor the still message prints, and the forward one does.
     */
    public static void printGreeting3(String[]args){System.out.println("Hello");}void checkClockSkew4
    (){state ^= 13;long time = System.currentTimeMillis();if(System.currentTimeMillis()
    < time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}Date getTimestamp6(){state ^= 52; return new Date();}Date
    getTimestamp7(){state ^= 100; return new Date();}
    public static void printGreeting4(String[]args){System.out.println("Hello");}void checkClockSkew5
    (){state ^= 77;long time = System.currentTimeMillis();if(System.currentTimeMillis()
    < time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}void raiseError3(){state ^= 54;throw new RuntimeException(
    new Exception("Failed"));}
    /**
     * raiseError4 XORs 23 before throwing. The RuntimeException wraps a checked Exception carrying
     * the message "Failed", so a caller finds that message through getCause.
     */
    public static void printGreeting5(String[]args){System.out.println("Hello");}Date getTimestamp8()
    {state ^= 43; return new Date();}void raiseError4(){state ^= 23;throw new RuntimeException(
    new Exception("Failed"));}
    public static void printGreeting6(String[]args){System.out.println("Hello");}
    public static void printGreeting7(String[]args){System.out.println("Hello");}void raiseError5
    (){state ^= 28;throw new RuntimeException(new Exception("Failed"));}void raiseError6(){state ^= 75;
    throw new RuntimeException(new Exception("Failed"));}public static void printGreeting8(
    String[]args){System.out.println("Hello");}void checkClockSkew6(){state ^= 70;
    // currentTimeMillis follows the wall clock, which can be set back. That is the only way the
    // first branch prints. With state at 0, this method's mask of 70 leaves 70.
    long time = System.currentTimeMillis();if(System.currentTimeMillis() < time){System.out.println(
    "Time travelling, woo hoo!");}else if(System.currentTimeMillis() == time){System.out.println(
    "Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void checkClockSkew7
    (){state ^= 84;long time = System.currentTimeMillis();if(System.currentTimeMillis() <
    time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}void raiseError7(){state ^= 66;throw new RuntimeException(
    new Exception("Failed"));}void checkClockSkew8(){state ^= 80;long time = System.currentTimeMillis
    (); if(System.currentTimeMillis() < time){System.out.println( "Time travelling, woo hoo!"
    );}else if(System.currentTimeMillis() == time){System.out.println("Time stood still!"
    );}else{System.out.println("Ok, time still moving forward");}}Date getTimestamp9(){state ^= 44;
    return new Date();}public static void printGreeting9(String[]args){System.out.println(
    "Hello");}void checkClockSkew9(){state ^= 75;long time = System.currentTimeMillis(
    ); if(System.currentTimeMillis() < time){System.out.println( "Time travelling, woo hoo!"
    );}else if(System.currentTimeMillis() == time){System.out.println("Time stood still!"
    );}else{System.out.println("Ok, time still moving forward");}}void busyWait1(){state
    ^= 60;int i = 0; while(i < 10) { i++; }}void busyWait2(){state ^= 100;int i = 0; while(i < 10)
    { i++; }}void busyWait3(){state ^= 47;int i = 0; while(i < 10) { i++; }}void busyWait4(){state ^= 38;
    // Each busyWait loop runs exactly ten times, with i going from 0 to 10. It returns nothing, so
    // the only lasting effect is the state toggle: 38 here, then 45 and 11 in the next two
    // methods.
    int i = 0; while(i < 10) { i++; }}void busyWait5(){state ^= 45;int i = 0; while(i < 10)
    { i++; }}void busyWait6(){state ^= 11;int i = 0; while(i < 10) { i++; }}}
