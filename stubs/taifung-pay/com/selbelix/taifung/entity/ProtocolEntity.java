// Stand-in for the Taifung bank payment SDK (com.selbelix.taifung), which is not served: a bank reply.
package com.selbelix.taifung.entity;

public class ProtocolEntity extends TxEntity {
}
