/*
 * Registers a function named commitSyncKafka that takes no arguments. Its value is a command that,
 * when run on each targeted KafkaTransportHandler, synchronously commits offsets through that
 * handler's consumer runner and always reports success.
 */
package de.briteren.inf.is.odysseus.wrapper.kafka.mep.command;

import de.briteren.inf.is.odysseus.core.command.TargetedCommand;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFDatatype;
import de.briteren.inf.is.odysseus.mep.functions.command.AbstractTargetedCommandFunction;
import de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.access.KafkaTransportHandler;

public class CommitKafka extends AbstractTargetedCommandFunction {


    private static final long serialVersionUID = -3994610795368389546L;


    public CommitKafka() {
        super("commitSyncKafka",
                new SDFDatatype[][]{{}});
    }

    @Override
    public TargetedCommand<?> getValue() {
        return new TargetedCommand<KafkaTransportHandler>(getTargets(), true) {
            @Override
            public boolean run(KafkaTransportHandler kafka) {
                kafka.getKafkaConsumerRunner().commitSync();
                return true;
            }
        };
    }


}
