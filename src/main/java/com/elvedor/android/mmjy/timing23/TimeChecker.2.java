/*
 * Groups independent methods of four kinds plus static printers, and none of them calls another.
 * The clock probes compare fresh System.currentTimeMillis readings and print one of three lines.
 * Other methods return a new Date for the current moment, always end by throwing an unchecked
 * exception, or run a short empty loop. Every instance method first XORs its own constant into
 * state, the only data they share, so calls need no order and repeating a call flips the same bits
 * back.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class  TimeChecker   {
// flipped by most methods, never read
private  int  state;
void  checkClockDriftE  ()   {
state  ^=  0x58;
// Only this reading is kept; each test below calls currentTimeMillis again, so two or three
// readings are taken and the second test does not reuse the value the first one compared.
long  start  =  System.currentTimeMillis();
// Can be true only when the wall clock that currentTimeMillis follows is set back between the two
// reads, for example by a time sync.
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
// This is a third read, so a clock tick just before it sends control to the forward message even
// if the second read matched start.
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
/**
 * Each call allocates a new Date holding the current time to the millisecond, so callers get
 * separate mutable objects and setTime on one does not change another.
 */
Date  timestampE  ()   {
state  ^=  0x2f;
return  new  Date  (  );
}
void  throwFailureE  ()   {
state  ^=  0x52;
// The toggle above has already happened, so it sticks even though this call fails; the checked
// Exception is caught at once and wrapped, so callers get a RuntimeException whose getCause() is
// an Exception with message Failed.
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampD  ()   {
state  ^=  0x18;
return  new  Date  (  );
}
void  checkClockDriftD  ()   {
state  ^=  0x57;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
void  throwFailureD  ()   {
state  ^=  0x4f;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  checkClockDriftI  ()   {
state  ^=  0x5b;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  sampleDate  ()   {
// Behaves exactly like the timestamp methods despite its name: toggles 0x31 and returns a fresh
// current-time Date.
state  ^=  0x31;
return  new  Date  (  );
}
Date  timestampF  ()   {
state  ^=  8;
return  new  Date  (  );
}
void  checkClockDriftH  ()   {
state  ^=  0x1e;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
void  throwFailureI  ()   {
state  ^=  0x45;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampC  ()   {
state  ^=  0x2d;
return  new  Date  (  );
}
void  checkClockDriftF  ()   {
state  ^=  0x4b;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
void  checkClockDriftB  ()   {
state  ^=  0x51;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  snapshotDate  ()   {
state  ^=  0x16;
return  new  Date  (  );
}
void  checkClockDriftJ  ()   {
state  ^=  5;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
void  spinC  ()   {
state  ^=  0xc;
// The lone semicolon is the loop body, so i runs from 0 to 9 and stops at 10 with no other effect;
// the XOR above is the only lasting change.
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  throwFailureC  ()   {
state  ^=  0x21;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  throwFailureB  ()   {
state  ^=  0x61;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampB  ()   {
state  ^=  0x13;
return  new  Date  (  );
}
void  throwFailureA  ()   {
state  ^=  0x58;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  spinB  ()   {
state  ^=  2;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  checkClockDriftG  ()   {
// Uses 0x5b like checkClockDriftI, so one call of each restores state to its earlier value.
state  ^=  0x5b;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  timestampK  ()   {
state  ^=  0x12;
return  new  Date  (  );
}
Date  timestampA  ()   {
state  ^=  0x59;
return  new  Date  (  );
}
void  checkClockDriftA  ()   {
state  ^=  0x22;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
void  spinA  ()   {
state  ^=  0x23;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
Date  timestampJ  ()   {
state  ^=  0x60;
return  new  Date  (  );
}
void  checkClockDriftC  ()   {
state  ^=  0x41;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  timestampG  ()   {
state  ^=  0x13;
return  new  Date  (  );
}
void  throwFailureF  ()   {
state  ^=  0x4b;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
/**
 * Static with a String[] parameter like an entry point, but not named main, so the JVM never
 * starts here; args is not read, so null or an empty array both just print Hello and a line
 * separator.
 */
public   static   void  sayHelloA  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloB  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloC  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloD  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloG  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloI  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloF  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloE  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloH  (  java.lang.String[]  args  )   {
// Same as the other sayHello methods, giving the same output in any order.
System.out.println  (  "Hello"  );
}
}
