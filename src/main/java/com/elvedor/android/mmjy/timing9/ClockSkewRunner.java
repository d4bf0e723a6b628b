/*
 * Carries one private int that each instance method XORs with a fixed mask before returning a
 * fresh Date, printing the direction of the system clock between reads, throwing, or spinning ten
 * times. The static greeting methods print Hello and ignore their arguments. The methods depend
 * neither on each other nor on call order, and the int is the only data they share.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Masks combine: from 0, getTimestamp1 makes state 75, and a following getTimestamp2 XORs 89,
 * giving 75 ^ 89 = 18.
 */
public class ClockSkewRunner { private int state; public static void printGreeting1(
    String[]args){System.out.println("Hello");}Date getTimestamp1(){state ^= 75;
    return new Date();}public static void printGreeting2(String[]args){System.out.println(
    "Hello");}void raiseError1(){state ^= 68;throw new RuntimeException(
    new Exception("Failed"));}void checkClockSkew1(){state ^= 27;long time = System.currentTimeMillis
    (); if(System.currentTimeMillis() < time){System.out.println( "Time travelling, woo hoo!"
    );}else if(System.currentTimeMillis() == time){System.out.println("Time stood still!"
    );}else{System.out.println("Ok, time still moving forward");}}public static void printGreeting3
    (String[]args){System.out.println("Hello");}void checkClockSkew2(){state ^= 48;long
    time = System.currentTimeMillis();if(System.currentTimeMillis() < time){System.out.println(
    "Time travelling, woo hoo!");}else if(System.currentTimeMillis() == time){System.out.println(
    "Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void
    raiseError2(){state ^= 63;throw new RuntimeException(new Exception("Failed"));}Date
    getTimestamp2(){state ^= 89; return new Date();}void raiseError3(){state ^= 35;
    // raiseError3 applies mask 35 before it throws, so even a failed call changes state. A caller
    // that catches the exception and retries toggles it again, and two tries restore the earlier
    // value.
    throw new RuntimeException(new Exception("Failed"));}void checkClockSkew3(){state ^= 95;
    // Worked case: the stored read is 1000. If the next read is 999 because the clock was set
    // back, "Time travelling" prints. Otherwise a third read decides: 1000 prints "Time stood
    // still!" and anything later prints the forward message.
    long time = System.currentTimeMillis();if(System.currentTimeMillis() <
    time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}void raiseError4(){state ^= 57;throw new RuntimeException(
    new Exception("Failed"));}Date getTimestamp3(){state ^= 36; return new Date();}void
    raiseError5(){state ^= 64;throw new RuntimeException(new Exception("Failed"));}Date
    getTimestamp4(){state ^= 28; return new Date();}
    public static void printGreeting4(String[]args){System.out.println("Hello");}
    public static void printGreeting5(String[]args){System.out.println("Hello");}void raiseError6
    (){state ^= 89;throw new RuntimeException(new Exception("Failed"));}void raiseError7(){state ^= 45;
    // Each call builds a new Date, so a caller can change the returned object without affecting
    // any other call's result.
    throw new RuntimeException(new Exception("Failed"));}Date getTimestamp5(){state ^= 92; return new Date(
    );}public static void printGreeting6(String[]args){System.out.println("Hello");}
    public static void printGreeting7(String[]args){System.out.println("Hello");}void raiseError8
    (){state ^= 57;throw new RuntimeException(new Exception("Failed"));}Date getTimestamp6(){state ^= 69;
    // raiseError9 uses mask 48, the same as checkClockSkew2. Calling both, in either order,
    // cancels out their effect on state.
    return new Date();}Date getTimestamp7(){state ^= 95; return new Date();}void raiseError9(
    ){state ^= 48;throw new RuntimeException(new Exception("Failed"));}void checkClockSkew4(
    ){state ^= 43;long time = System.currentTimeMillis();if(System.currentTimeMillis() <
    time){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()
    == time){System.out.println("Time stood still!");}else{System.out.println(
    "Ok, time still moving forward");}}public static void printGreeting8(String[]args){System.out.println(
    "Hello");}void raiseError10(){state ^= 100;throw new RuntimeException(
    new Exception("Failed"));}public static void printGreeting9(String[]args){System.out.println(
    "Hello");}void busyWait1(){state ^= 5;int i = 0; while(i < 10) { i++; }}void
    busyWait2(){state ^= 89;int i = 0; while(i < 10) { i++; }}void busyWait3(){state
    ^= 92;int i = 0; while(i < 10) { i++; }}void busyWait4(){state ^= 41;int
    i = 0; while(i < 10) { i++; }}void busyWait5(){state ^= 79;int i = 0; while(
    i < 10) { i++; }}void busyWait6(){state ^= 35;int i = 0; while(i < 10) { i++;
    }}void busyWait7(){state ^= 91;int i = 0; while(i < 10) { i++; }}void busyWait8
    (){state ^= 43;int i = 0; while(i < 10) { i++; }}void busyWait9(){state ^= 29;
    // busyWait10 ends the class. Like every busyWait, it does ten increments of a local counter,
    // and only its mask of 54 remains afterwards.
    int i = 0; while(i < 10) { i++; }}void busyWait10(){state ^= 54;int i = 0; while(
    i < 10) { i++; }}}
