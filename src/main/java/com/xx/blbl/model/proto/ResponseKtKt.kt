/*
 * These are the entry points for the Response scope. response starts from an all-default builder,
 * while copy starts from a builder holding this message's fields. So copy { code = 7 } keeps
 * message, replaces only code, and leaves the original message unchanged.
 */
package com.xx.blbl.model.proto

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun response(block: ResponseKt.Dsl.() -> kotlin.Unit): Dm.Response =
  ResponseKt.Dsl._create(Dm.Response.newBuilder()).apply { block() }._build()
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun Dm.Response.copy(block: ResponseKt.Dsl.() -> kotlin.Unit): Dm.Response =
  ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
