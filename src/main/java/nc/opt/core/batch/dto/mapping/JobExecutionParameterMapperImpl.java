/*
 * Spring implementation of JobExecutionParameterMapper. Each input DTO becomes a new
 * JobExecutionParameter holding its name and value, and lists are converted element by element in
 * order.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.ArrayList;
import java.util.List;

import nc.opt.core.batch.domain.JobExecutionParameter;
import nc.opt.core.batch.dto.JobExecutionParameterInputDTO;

import org.springframework.stereotype.Component;

@Component
public class JobExecutionParameterMapperImpl implements JobExecutionParameterMapper {

    @Override
    public JobExecutionParameter toEntity(JobExecutionParameterInputDTO jobExecutionParameterInputDTO) {
        // A null DTO gives a null entity.
        if ( jobExecutionParameterInputDTO == null ) {
            return null;
        }

        // type and identifyCharacter are not touched, so they keep whatever the entity's
        // constructor gives them.
        JobExecutionParameter jobExecutionParameter = new JobExecutionParameter();

        jobExecutionParameter.setName( jobExecutionParameterInputDTO.getName() );
        jobExecutionParameter.setValue( jobExecutionParameterInputDTO.getValue() );

        return jobExecutionParameter;
    }

    @Override
    public List<JobExecutionParameter> toEntity(List<JobExecutionParameterInputDTO> jobExecutionParameterInputDTOs) {
        if ( jobExecutionParameterInputDTOs == null ) {
            return null;
        }

        // A null list returns null. A null element becomes a null entry, so the size and order
        // match the input.
        List<JobExecutionParameter> list = new ArrayList<JobExecutionParameter>( jobExecutionParameterInputDTOs.size() );
        for ( JobExecutionParameterInputDTO jobExecutionParameterInputDTO : jobExecutionParameterInputDTOs ) {
            list.add( toEntity( jobExecutionParameterInputDTO ) );
        }

        return list;
    }
}
